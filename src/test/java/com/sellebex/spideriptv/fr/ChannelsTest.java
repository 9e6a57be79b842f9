package com.sellebex.spideriptv.fr;

import static com.sellebex.spideriptv.fr.AppRunner.screen;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sellebex.spideriptv.fr.view.MainActivity;
import com.sellebex.spideriptv.fr.view.RequestChannelsActivity;
import com.sellebex.spideriptv.fr.view.StartActivity;
import com.sellebex.spideriptv.fr.view.VideoPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * A subscribed device: login, channel loading, the main screen's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    private AppRunner runner;

    @Before
    public void setUp() {
        // A new runner per test clears the cached favourites and makes every stream playable.
        runner = new AppRunner();
        // The same device id that openMain uses for a subscribed device.
        runner.deviceId("subscribed-device");
    }

    @After
    public void tearDown() {
        // stopServer does nothing when the test served no server.
        runner.stopServer();
    }

    @Test
    public void subscribedDeviceLoadsDecryptsOrdersAndNumbersTheChannels() throws IOException {
        runner.serve(data -> { });
        Activity start = runner.launch(StartActivity.class);
        // The start screen shows nothing at first; until waits for its first texts, which must be
        // the ok image alone.
        assertEquals(asList("(image ok)"), runner.until(() -> screen(start).isEmpty() ? null : screen(start)));
        MainActivity main = runner.until(MainActivity.class);
        runner.step();
        // the empty category 3-Movies has no item; All is listed from the start
        assertEquals(asList("All", "My Favorites", "Recently", "1-News", "2-Sport", "Kids", "All",
                "1", "News 24", "2", "World News", "3", "Local News",
                "4", "Sport Two", "5", "Sport One", "6", "Golf", "7", "Sport Three",
                "8", "Cartoons", "9", "Toons", "10", "Family",
                "Press 0 to add or remove a favourite"), screen(main));
        // The first channel in sorted order, News 24, is kept on the application with its play URL
        // already in clear.
        assertEquals("http://streams.test/21", IpTvApplication.get(runner.app).getEncryptedCategoriesAndChannels().getChannels().get(0).getPlayURL());
    }

    @Test
    public void failedChannelLoadGoesBackToStart() {
        // No server is served here, so loading the channels fails.
        Activity request = runner.launch(RequestChannelsActivity.class);
        runner.until(StartActivity.class);
        // The request screen has finished, so the runner has destroyed it.
        assertTrue(request.isFinishing());
    }

    @Test
    public void videoPlayerShowsAnEmptyFrame() {
        Activity player = runner.launch(VideoPlayerActivity.class);
        runner.step();
        // No visible text and no named image.
        assertEquals(asList(), screen(player));
    }
}
