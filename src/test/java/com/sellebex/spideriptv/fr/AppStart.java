package com.sellebex.spideriptv.fr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import stubserver.IptvServer;

/**
 * The app's start here (not a test; README.md runs it with mvn -q test -Dtest=AppStart): starts
 * the server stand-in with its shipped data, launches the launcher activity as Android would,
 * grants the storage permission when the app asks for it, and prints each screen that opens until
 * nothing changes any more.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        IptvServer server = AppRunner.startServer(new File("stubs/server-data.json"));
        try {
            AppRunner runner = new AppRunner();
            Intent launcher = runner.app.getPackageManager().getLaunchIntentForPackage(runner.app.getPackageName());
            System.out.println("launcher: " + launcher.getComponent().getClassName());
            runner.launch(launcher);
            Activity shown = null;
            List<String> printed = null;
            boolean asked = false;
            for (long quiet = 0; quiet < 10_000 && runner.top() != null; quiet += 100) {
                Activity top = runner.top();
                List<String> screen = AppRunner.screen(top);
                if (top != shown || !screen.equals(printed)) {
                    System.out.println("== " + top.getClass().getSimpleName() + ": " + String.join(" | ", screen));
                    shown = top;
                    printed = screen;
                    quiet = 0;
                }
                // the person at the device accepts the storage permission
                View grant = AppRunner.find(top, top.getString(R.string.grant_permission));
                if (grant != null && !asked) asked = grant.performClick();
                runner.step();
            }
        } finally {
            server.stop();
        }
    }
}
