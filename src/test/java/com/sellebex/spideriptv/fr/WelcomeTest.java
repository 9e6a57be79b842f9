/*
 * Tests the start screen's login and the welcome screen that follows it, for a device id that the
 * served data does not list. The tests cover the refusal message, the connection error with
 * Reconnect, a Subscribe button that appears only while a code is typed, invalid and listed
 * activation codes, and the device type and auto start choices that DeviceUtils stores and the
 * reopened screen shows again. welcome() reaches the refused welcome screen, codeField gets the
 * code EditText from the screen's data binding, and subscribeWith types a code and clicks
 * Subscribe.
 */
package com.sellebex.spideriptv.fr;

import static com.sellebex.spideriptv.fr.AppRunner.find;
import static com.sellebex.spideriptv.fr.AppRunner.screen;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.sellebex.spideriptv.fr.databinding.WelcomeActivityBinding;
import com.sellebex.spideriptv.fr.view.MainActivity;
import com.sellebex.spideriptv.fr.view.StartActivity;
import com.sellebex.spideriptv.fr.view.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * The start screen's login, then the welcome screen: refusal, activation, device type, auto start.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /**
     * The server's message for a device without a subscription, shown on the welcome screen under
     * the app name and tagline.
     */
    private static final String REFUSED = "This device has no subscription. Please enter an activation code.";

    private AppRunner runner;

    @Before
    public void setUp() {
        runner = new AppRunner();
        // Every test starts as a device with no subscription, unless it sets another id, as the
        // server-down test does.
        runner.deviceId("new-device");
    }

    @After
    public void tearDown() {
        runner.stopServer();
    }

    /** A refused device's welcome screen, after the start screen. */
    private WelcomeActivity welcome() throws IOException {
        runner.serve(data -> { });
        runner.launch(StartActivity.class);
        WelcomeActivity welcome = runner.until(WelcomeActivity.class);
        // One more step lets the welcome screen show the server's message before a test types into
        // it.
        runner.step();
        return welcome;
    }

    private static EditText codeField(Activity welcome) {
        ViewGroup content = welcome.findViewById(android.R.id.content);
        // The binding is read from the first child of the content view, which is the root of the
        // layout the activity bound.
        WelcomeActivityBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        return binding.editTextCode;
    }

    private void subscribeWith(WelcomeActivity welcome, String code) {
        codeField(welcome).setText(code);
        // Stepping after the text change lets Subscribe appear, because it is shown only while the
        // field holds a code.
        runner.step();
        runner.click("Subscribe");
    }

    @Test
    public void refusedLoginShowsTheErrorThenTheServersMessageAndTheCodeField() throws IOException {
        runner.serve(data -> { });
        Activity start = runner.launch(StartActivity.class);
        // Until the login answers, the start screen's text is a single "(image error)" entry, and
        // an empty screen is skipped.
        assertEquals(asList("(image error)"), runner.until(() -> screen(start).isEmpty() ? null : screen(start)));
        WelcomeActivity welcome = runner.until(WelcomeActivity.class);
        runner.step();
        // The start screen finishes once the welcome screen has opened.
        assertTrue(start.isFinishing());
        // An empty field appears as its hint in brackets, "[Activation code]", and typed text
        // appears as the text itself.
        assertEquals(asList("Spider IPTV", "Your TV channels, live", REFUSED, "[Activation code]"), screen(welcome));
    }

    @Test
    public void serverDownShowsConnectionErrorAndReconnectWhichStartsAgain() throws IOException {
        // a login that succeeded earlier in the same process is not shown again
        runner.deviceId("subscribed-device");
        runner.serve(data -> { });
        runner.launch(StartActivity.class);
        // The subscribed device logs in and reaches MainActivity. A WelcomeActivity was also
        // opened along the way, so both are finished.
        runner.until(MainActivity.class).finish();
        runner.latest(WelcomeActivity.class).finish();
        runner.step();
        // With the server stopped, the second launch can only fail to connect.
        runner.stopServer();

        runner.launch(StartActivity.class);
        WelcomeActivity welcome = runner.until(WelcomeActivity.class);
        runner.step();
        // A connection error replaces the server's message and offers Reconnect in place of the
        // code field.
        assertEquals(asList("Spider IPTV", "Your TV channels, live", "Connection error", "Reconnect"), screen(welcome));
        runner.click("Reconnect");
        runner.until(StartActivity.class);
        // Reconnect opens StartActivity again and closes the welcome screen.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void subscribeShowsOnlyForATypedCodeAndARefusedCodeShowsTheServersMessage() throws IOException {
        WelcomeActivity welcome = welcome();
        codeField(welcome).setText("WRONG");
        runner.step();
        assertEquals(asList("Spider IPTV", "Your TV channels, live", REFUSED, "WRONG", "Subscribe"), screen(welcome));
        codeField(welcome).setText("");
        runner.step();
        // Clearing the field hides Subscribe and brings the hint back.
        assertEquals(asList("Spider IPTV", "Your TV channels, live", REFUSED, "[Activation code]"), screen(welcome));

        subscribeWith(welcome, "WRONG");
        // An invalid code shows the server's new message in place of REFUSED, and the typed code
        // and the button stay.
        runner.until(() -> screen(welcome).contains("This activation code is not valid"));
        assertEquals(asList("Spider IPTV", "Your TV channels, live", "This activation code is not valid", "WRONG", "Subscribe"),
                screen(welcome));
    }

    @Test
    public void aListedCodeShowsGetStartedWhichLoadsTheChannels() throws IOException {
        WelcomeActivity welcome = welcome();
        // "CODE-2099" is a code the served data accepts, and its end date, 2099-12-31, appears in
        // the activated message.
        subscribeWith(welcome, "CODE-2099");
        runner.until(() -> screen(welcome).contains("Get started"));
        // Once activated, the screen offers Get started, extending the subscription, the three
        // device types and auto start.
        assertEquals(asList("Spider IPTV", "Your TV channels, live", "Activated, your subscription ends on 2099-12-31",
                "Get started", "Extend subscription", "Mobile", "Tablet", "TV", "Auto start"), screen(welcome));
        runner.click("Get started");
        runner.until(MainActivity.class);
    }

    @Test
    public void deviceTypeAndAutoStartAreStoredAndShownWhenTheScreenReopens() throws IOException {
        WelcomeActivity welcome = welcome();
        subscribeWith(welcome, "CODE-2099");
        runner.until(() -> screen(welcome).contains("Get started"));
        // TV is the device type checked before the user picks one.
        assertTrue(((CompoundButton) find(welcome, "TV")).isChecked());
        runner.click("Mobile");
        runner.click("Auto start");
        // Picking Mobile stores device type 1.
        assertEquals(1, DeviceUtils.getDeviceType(runner.app));
        assertTrue(DeviceUtils.getAutoLogin(runner.app));

        welcome.finish();
        // Now that the device is subscribed, a new launch logs in and goes on to MainActivity.
        runner.launch(StartActivity.class);
        runner.until(MainActivity.class);
        // The welcome screen opened on the way there is checked for the stored choices.
        WelcomeActivity reopened = runner.latest(WelcomeActivity.class);
        assertTrue(((CompoundButton) find(reopened, "Mobile")).isChecked());
        // Only one device type is checked at a time, so TV is off now that Mobile is on.
        assertFalse(((CompoundButton) find(reopened, "TV")).isChecked());
        assertTrue(((CompoundButton) find(reopened, "Auto start")).isChecked());
    }
}
