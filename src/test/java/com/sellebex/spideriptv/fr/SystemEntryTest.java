/*
 * Checks three ways the app is entered or shown without going through its own screens. The boot
 * broadcast opens UpdateApkActivity only once auto start is on, and if there is no network at boot
 * it waits for a connectivity change. createShortCut broadcasts an install-shortcut intent that
 * carries the app's name, its launcher icon and an intent for UpdateApkActivity. LeftMenuAdapter
 * shows each item's text in a ListView row. Every test drives the Robolectric application and
 * reads what it recorded through shadows.
 */
package com.sellebex.spideriptv.fr;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.sellebex.spideriptv.fr.adapter.LeftMenuAdapter;
import com.sellebex.spideriptv.fr.model.pojo.Category;
import com.sellebex.spideriptv.fr.model.pojo.LeftMenuItem;
import com.sellebex.spideriptv.fr.view.UpdateApkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What starts the app from outside its screens (boot, home-screen shortcut), and the ListView menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemEntryTest {

    /**
     * Cast to IpTvApplication so createShortCut can be called on the same object that receives the
     * broadcasts.
     */
    private final IpTvApplication app = (IpTvApplication) RuntimeEnvironment.getApplication();

    @Test
    public void bootStartsTheAppOnlyWhenAutoStartIsOn() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcasts are delivered on the main looper, so idling it lets the receiver record its
        // startActivity before the assertion runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With the stored default, where auto start was never turned on, the boot broadcast starts
        // nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        DeviceUtils.updateAutoLogin(true, app);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from the shadow's queue, so the later
        // assertNull sees only starts made after this point.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdateApkActivity.class.getName(), started.getComponent().getClassName());

        // no network at boot: the app starts once it connects
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Kept so the same network can be restored below, after the no-network boot.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network is how the receiver sees being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Auto start is still on, but with no network nothing is started yet.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Once the network is back, a connectivity change is what triggers the start that was put
        // off at boot.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdateApkActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void createShortCutBroadcastsTheAppsNameIconAndLauncherActivity() {
        app.createShortCut();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The last recorded broadcast is taken, so any broadcasts sent earlier do not affect the
        // check.
        Intent shortcut = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals("Spider IPTV", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        // The icon extra holds a resource name rather than an id, so the launcher drawable's id is
        // turned into its name for the comparison.
        assertEquals(app.getResources().getResourceName(R.drawable.ic_launcher), icon.resourceName);
        Intent open = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(UpdateApkActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void leftMenuAdapterShowsEachItemsNameInAListView() {
        Category news = new Category();
        news.setChannelType("1-News");
        ArrayList<LeftMenuItem> items = new ArrayList<>(asList(
                new LeftMenuItem("All", LeftMenuItem.MenuItemSpecialType.ALL), new LeftMenuItem(news)));
        ListView list = new ListView(app);
        list.setAdapter(new LeftMenuAdapter(app, R.layout.left_menu_item_template, items));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing a null convertView makes the adapter build each row itself, and the cast
            // relies on the row's root being a TextView.
            shown.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        // Row order follows the list's order: "All" first, then the category's channel type.
        assertEquals(asList("All", "1-News"), shown);
    }
}
