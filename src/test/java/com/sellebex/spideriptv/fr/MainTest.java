/*
 * Each test opens the main screen as a subscribed device and drives it as a user would: clicks
 * through AppRunner, keys sent straight to dispatchKeyEvent, and D-pad focus moves done by hand.
 * Every MediaPlayer created is recorded, and assertPlaying checks the newest one after half a
 * second of app time.
 */
package com.sellebex.spideriptv.fr;

import static com.sellebex.spideriptv.fr.AppRunner.find;
import static com.sellebex.spideriptv.fr.AppRunner.screen;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sellebex.spideriptv.fr.databinding.ChannelSimpleTemplateBinding;
import com.sellebex.spideriptv.fr.view.MainActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: menu, channel lists, playing, zapping, favourites, recently watched.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private static final String HINT = "Press 0 to add or remove a favourite";

    private AppRunner runner;
    /**
     * Shadows of every MediaPlayer created, oldest first; assertPlaying takes the newest as the
     * current one.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        runner = new AppRunner();
        // Registered before any screen opens, so no player is missed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        runner.stopServer();
    }

    /** The rows of the channel list on screen, after the menu and the list's title. */
    private static List<String> channelsShown(MainActivity main) {
        List<String> screen = screen(main);
        assertEquals(HINT, screen.get(screen.size() - 1));
        // The seven skipped entries are the six menu items (All, My Favorites, Recently, 1-News,
        // 2-Sport, Kids) and the list's title; the hint at the end is cut off too.
        return screen.subList(7, screen.size() - 1);
    }

    private void press(MainActivity main, int keyCode) {
        // Unlike remote, press moves no focus for keys the app leaves.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        runner.step();
    }

    private static View focus(MainActivity main) {
        return main.getWindow().getCurrentFocus();
    }

    /**
     * A TV remote's key: what the app leaves moves the focus to focusSearch's result, as the
     * window does on a device.
     */
    private void remote(MainActivity main, int keyCode) {
        boolean consumed = main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // Keys other than the four directions, such as BACK or CENTER, get 0 and move no focus.
        int direction = keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : keyCode == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT
                : keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : 0;
        View next = consumed || direction == 0 ? null : focus(main).focusSearch(direction);
        if (next != null) next.requestFocus(direction);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        runner.step();
    }

    private void assertPlaying(String url) {
        // Five steps of 100 ms give the player time to be prepared and started.
        runner.run(500);
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(url), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void aRemoteStartsOnAllThenMovesThroughTheMenuIntoTheChannels() throws IOException {
        // Leaves touch mode as a remote-driven device would, so views can take focus without being
        // touched.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        MainActivity main = runner.openMain();
        assertEquals(find(main, "All"), focus(main));
        assertEquals(asList("1", "News 24", "2", "World News"), channelsShown(main).subList(0, 4));

        remote(main, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(find(main, "My Favorites"), focus(main));
        remote(main, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(find(main, "Recently"), focus(main));
        remote(main, KeyEvent.KEYCODE_DPAD_DOWN);
        remote(main, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Focus lands on the row holding News 24's text, not on the text view.
        assertEquals(find(main, "News 24").getParent(), focus(main));

        remote(main, KeyEvent.KEYCODE_BACK);
        // BACK hides every list, leaving nothing on screen.
        assertEquals(asList(), screen(main));
        remote(main, KeyEvent.KEYCODE_DPAD_CENTER);
        // CENTER shows the lists again; the seventh text, the list title, now reads 1-News.
        assertEquals("1-News", screen(main).get(6));
    }

    @Test
    public void choosingACategoryListsItsChannelsWithTheirNumbers() throws IOException {
        MainActivity main = runner.openMain();
        runner.click("2-Sport");
        assertEquals("2-Sport", screen(main).get(6));
        // Sport's numbers start at 4 because numbering runs across categories in order and 1-News
        // holds 1 to 3.
        assertEquals(asList("4", "Sport Two", "5", "Sport One", "6", "Golf", "7", "Sport Three"), channelsShown(main));
    }

    @Test
    public void aTvPlaysTheChannelOnThePlatformPlayerThenFullScreenShowsTheOverlayFor2s() throws IOException {
        MainActivity main = runner.openMain();
        runner.click("1-News");
        runner.click("World News");
        // A first click on a channel plays it.
        assertPlaying("http://streams.test/22");

        // A second click on the playing channel goes full screen, where only the overlay with
        // number and name shows.
        runner.click("World News");
        assertEquals(asList("2 World News"), screen(main));
        runner.run(2000);
        assertEquals(asList(), screen(main));
    }

    @Test
    public void aMobilePlaysTheChannelThroughTheExoPlayerStandIn() throws IOException {
        // The device type is changed before openMain, so the main screen opens with it in place.
        DeviceUtils.updateDeviceType(1, runner.app);
        runner.openMain();
        runner.click("Kids");
        runner.click("Toons");
        assertPlaying("http://streams.test/32");
    }

    @Test
    public void upAndDownZapInFullScreenWithWrapAround() throws IOException {
        MainActivity main = runner.openMain();
        runner.click("2-Sport");
        runner.click("Sport Three");
        runner.click("Sport Three");
        // UP from Sport Three (7), the last of 2-Sport, wraps to its first channel, Sport Two (4).
        press(main, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(asList("4 Sport Two"), screen(main));
        assertPlaying("http://streams.test/12");
        // DOWN from 4 wraps back to the last channel, 7.
        press(main, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(asList("7 Sport Three"), screen(main));
        assertPlaying("http://streams.test/13");
    }

    @Test
    public void downZapsToTheLastFavouriteOnceThePlayingChannelLeftMyFavorites() throws IOException {
        MainActivity main = runner.openMain();
        runner.click("All");
        for (String name : asList("News 24", "Golf", "Toons")) {
            // The star has no text to find, so it is reached through the row's binding, the parent
            // of the name's text view.
            ChannelSimpleTemplateBinding row = DataBindingUtil.getBinding((View) find(main, name).getParent());
            row.favoriteImageView.performClick();
        }
        runner.click("My Favorites");
        runner.click("Golf");
        runner.click("Golf");
        // 0 on the playing Golf takes it out of My Favorites, leaving News 24 (1) and Toons (9).
        press(main, KeyEvent.KEYCODE_0);
        press(main, KeyEvent.KEYCODE_DPAD_DOWN);
        // DOWN then goes to the last favourite left, Toons; the star shows it is a favourite.
        assertEquals(asList("(image star)", "9 Toons"), screen(main));
        assertPlaying("http://streams.test/32");
    }

    @Test
    public void backHidesTheListsThenAsksWhetherToExit() throws IOException {
        MainActivity main = runner.openMain();
        runner.click("All");
        main.onBackPressed();
        runner.step();
        assertEquals(asList(), screen(main));
        // nothing has played yet, so 0 has no channel to add
        press(main, KeyEvent.KEYCODE_0);
        assertEquals(asList(), screen(main));

        main.onBackPressed();
        runner.step();
        // The second back, with the lists already hidden, opens the exit dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(find(dialog.getWindow().getDecorView(), "Are you sure you want to exit?") instanceof TextView);
    }

    @Test
    public void theStarAndKeyZeroToggleFavouritesWhichStayWhenTheScreenReopens() throws IOException {
        MainActivity main = runner.openMain();
        // no channel row has had the focus yet: 0 changes nothing
        press(main, KeyEvent.KEYCODE_0);
        runner.click("1-News");
        View row = (View) find(main, "News 24").getParent();
        ChannelSimpleTemplateBinding binding = DataBindingUtil.getBinding(row);
        binding.favoriteImageView.performClick();
        runner.step();
        // The star image follows only News 24's number and name.
        assertEquals(asList("1", "News 24", "(image star)", "2", "World News", "3", "Local News"), channelsShown(main));

        runner.click("World News");
        runner.click("World News");
        press(main, KeyEvent.KEYCODE_0);
        // 0 in full screen makes the playing World News a favourite; the overlay shows the star.
        assertEquals(asList("(image star)", "2 World News"), screen(main));
        // CENTER brings the lists back, which the next click needs.
        press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        runner.click("My Favorites");
        assertEquals(asList("1", "News 24", "(image star)", "2", "World News", "(image star)"), channelsShown(main));

        main.finish();
        runner.step();
        // A new main screen, launched straight in the same runner, still lists both favourites.
        MainActivity reopened = (MainActivity) runner.launch(MainActivity.class);
        runner.click("My Favorites");
        assertEquals(asList("1", "News 24", "(image star)", "2", "World News", "(image star)"), channelsShown(reopened));
    }

    @Test
    public void playedChannelsAreListedNewestFirstAtMostNine() throws IOException {
        MainActivity main = runner.openMain();
        runner.click("All");
        runner.click("News 24");
        runner.click("News 24");
        // From News 24 (1), nine UPs zap through channels 2 to 10, so ten channels get played.
        for (int i = 0; i < 9; i++) press(main, KeyEvent.KEYCODE_DPAD_UP);
        press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        runner.click("Recently");
        // Only nine are kept, newest first: Family (10) down to World News (2); News 24 has
        // dropped out.
        assertEquals(asList("10", "Family", "9", "Toons", "8", "Cartoons", "7", "Sport Three", "6", "Golf",
                "5", "Sport One", "4", "Sport Two", "3", "Local News", "2", "World News"), channelsShown(main));
    }
}
