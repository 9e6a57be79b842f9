/*
 * Tests UpdateApkActivity, the screen that checks the server's newest version before the app goes
 * on. A fresh AppRunner serves data for each test. A test either edits the served "newestVersion"
 * node or starts no server at all, then launches the screen and waits for text or for an activity.
 * The tests cover the storage permission prompt, optional and compulsory updates, an unreachable
 * server with retry, and downloading the APK before handing it to the installer. With version 11
 * served, the screen goes on to StartActivity. Version 12 offers an update.
 */
package com.sellebex.spideriptv.fr;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.sellebex.spideriptv.fr.AppRunner.screen;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sellebex.spideriptv.fr.view.StartActivity;
import com.sellebex.spideriptv.fr.view.UpdateApkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class UpdateApkTest {

    /**
     * Rebuilt in setUp for every test, so no server, permission or started intent carries over
     * between tests.
     */
    private AppRunner runner;

    @Before
    public void setUp() {
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        // Stops the server after each test, so nothing is still answering when
        // serverDownOffersTryAgainWhichChecksAgain, which never calls serve, launches.
        runner.stopServer();
    }

    private void newestVersion(int version, boolean compulsory) throws IOException {
        // Changes the served JSON in place. The cast to ObjectNode is needed to call put, and each
        // put returns the node, so the two fields can be chained.
        runner.serve(data -> ((ObjectNode) data.get("newestVersion")).put("version", version).put("compulsory", compulsory));
    }

    private List<String> launchUntil(String text) {
        // Granting storage before launch skips the permission prompt, so the screen goes straight
        // to the version check.
        shadowOf(runner.app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Activity update = runner.launch(UpdateApkActivity.class);
        // The supplier returns null until the wanted text appears, and until keeps stepping while
        // it gets null, so the result is the full screen text at that moment.
        return runner.until(() -> screen(update).contains(text) ? screen(update) : null);
    }

    @Test
    public void storagePermissionIsAskedThenNoNewerVersionOpensStart() throws Exception {
        runner.serve(data -> { });
        Activity update = runner.launch(UpdateApkActivity.class);
        // Without the permission, the first thing shown is the prompt and its button, not the
        // result of a version check.
        runner.step();
        assertEquals(asList("Please accept the permission to continue", "Grant permission"), screen(update));

        runner.click("Grant permission");
        // The request names only WRITE_EXTERNAL_STORAGE.
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadowOf(update).getLastRequestedPermission().requestedPermissions);
        // The served data is left unchanged, which the test name describes as no newer version, so
        // StartActivity opens and the update screen finishes.
        runner.until(StartActivity.class);
        assertTrue(update.isFinishing());

        // a check that the user leaves opens nothing once answered
        TestScheduler check = new TestScheduler();
        Field scheduler = IpTvApplication.class.getDeclaredField("defaultSubscribeScheduler");
        scheduler.setAccessible(true);
        // A TestScheduler is placed in the private defaultSubscribeScheduler field, so the check's
        // subscription runs only when triggerActions is called.
        scheduler.set(runner.app, check);
        int started = runner.startedIntents.size();
        // The screen is finished right away, before the held-back check can answer.
        runner.launch(UpdateApkActivity.class).finish();
        runner.step();
        // The check now answers after its screen has gone, and no activity may be opened as a
        // result.
        check.triggerActions();
        runner.run(500);
        // The count taken before the launch is unchanged, so nothing was started.
        assertEquals(started, runner.startedIntents.size());
    }

    @Test
    public void optionalUpdateOffersUpdateNowAndLaterWhichOpensStart() throws IOException {
        newestVersion(12, false);
        assertEquals(asList("A new optional update is available, do you want to install now ?", "Update now", "Later"),
                launchUntil("Later"));
        // Only the optional update offers Later, and it continues to StartActivity.
        runner.click("Later");
        runner.until(StartActivity.class);
    }

    @Test
    public void compulsoryUpdateOffersOnlyUpdateNow() throws IOException {
        newestVersion(12, true);
        // The compulsory update has no Later button, so "Update now" is the last item shown.
        assertEquals(asList("A new COMPULSORY update is available, please update to continue", "Update now"),
                launchUntil("Update now"));
    }

    @Test
    public void serverDownOffersTryAgainWhichChecksAgain() throws IOException {
        // No serve call was made in this test, so the check fails and shows the connection error.
        assertEquals(asList("Connection error", "Try again"), launchUntil("Try again"));
        // The server comes up with version 11, which offers no update, so retrying goes on to
        // StartActivity.
        newestVersion(11, false);
        runner.click("Try again");
        runner.until(StartActivity.class);
    }

    @Test
    public void updateNowDownloadsTheApkThenOpensTheInstaller() throws IOException {
        newestVersion(12, false);
        launchUntil("Update now");
        Activity update = runner.top();
        runner.click("Update now");
        // During the download the screen shows only the waiting message.
        assertEquals(asList("Please wait, downloading new version..."), screen(update));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) runner.app.getSystemService(DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        // The requested URL is built from the served version, which gives "iptv-12.apk" for
        // version 12.
        assertEquals("http://localhost:8089/apk/iptv-12.apk", shadowOf(downloads.getRequest(0)).getUri().toString());

        long id = shadowOf(downloads.getRequest(0)).getId();
        // The completion broadcast carries the id of the enqueued request, so the receiver matches
        // it to this download.
        runner.app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        runner.step();
        Intent install = runner.startedIntents.get(runner.startedIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI from the app's file provider, not a file path.
        assertEquals("content://com.sellebex.spideriptv.fr.provider/downloads/spider-tv-15-1cdn.apk", install.getData().toString());
        // The read grant lets the installer open that content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(update.isFinishing());
    }
}
