package com.sellebex.spideriptv.fr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sellebex.spideriptv.fr.model.ChannelsProvider;
import com.sellebex.spideriptv.fr.view.MainActivity;
import com.sellebex.spideriptv.fr.view.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import stubserver.IptvServer;

/**
 * Test helper: runs the app in Robolectric the way Android would. It opens the activities that the
 * app starts, destroys the ones that finish, grants the permissions that the app requests, and
 * moves the main looper's clock on while the server stand-in answers on other threads.
 */
public class AppRunner {

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    public final Application app = RuntimeEnvironment.getApplication();
    /** Every intent the app started, its own activities and outside ones (installer...). */
    public final List<Intent> startedIntents = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private IptvServer server;

    public AppRunner() {
        // a new process: no favourites cached from an earlier test
        try {
            Field cache = ChannelsProvider.class.getDeclaredField("savedFavoritesArr");
            cache.setAccessible(true);
            cache.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // every stream plays
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 100));
    }

    /** Starts the server stand-in where the app's base_url points, with the given data. */
    public static IptvServer startServer(File data) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        return IptvServer.start(Uri.parse(app.getString(R.string.base_url)).getPort(), data);
    }

    /** Starts the server stand-in with the tests' data, changed as given. */
    public void serve(Consumer<ObjectNode> change) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode data = (ObjectNode) mapper.readTree(new File("src/test/resources/server/test-data.json"));
        change.accept(data);
        File file = File.createTempFile("server-data", ".json");
        file.deleteOnExit();
        mapper.writeValue(file, data);
        server = startServer(file);
    }

    public void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    /** The device's ANDROID_ID, by which the app logs in. */
    public void deviceId(String id) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** A subscribed device goes from the start screen to the main screen on its own. */
    public MainActivity openMain() throws IOException {
        deviceId("subscribed-device");
        serve(data -> { });
        launch(StartActivity.class);
        return until(MainActivity.class);
    }

    /** Clicks the visible view that shows text on the top activity. */
    public void click(String text) {
        View view = find(top(), text);
        if (view == null) throw new AssertionError("no " + text + " on screen: " + screen(top()));
        view.performClick();
        step();
    }

    public Activity launch(Class<? extends Activity> activityClass) {
        return launch(new Intent(app, activityClass));
    }

    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) {
        Class<? extends Activity> activityClass;
        try {
            activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() != activityClass) continue;
                while (stack.size() > i + 1) destroy(stack.get(stack.size() - 1));
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    stack.get(i).newIntent(intent);
                    return stack.get(i).get();
                }
                destroy(stack.get(i));
                break;
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent);
        stack.add(controller);
        return controller.setup().get();
    }

    private void destroy(ActivityController<? extends Activity> controller) {
        stack.remove(controller);
        controller.pause().stop().destroy();
    }

    /** The newest live activity of the given class, on top or not, or null. */
    public <A extends Activity> A latest(Class<A> activityClass) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (activityClass.isInstance(stack.get(i).get())) return activityClass.cast(stack.get(i).get());
        }
        return null;
    }

    /** The activity on top, or null once all have finished. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Moves the clock on by 100 ms, opens what the app started, destroys what finished and grants
     * a requested permission.
     */
    public void step() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            startedIntents.add(next);
            if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                launch(next);
            } else if (REQUEST_PERMISSIONS.equals(next.getAction())) {
                grant(next);
            }
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) destroy(controller);
        }
    }

    /** The person at the device grants what the permission dialog asks for. */
    private void grant(Intent request) {
        String[] permissions = request.getStringArrayExtra(PERMISSION_NAMES);
        shadowOf(app).grantPermissions(permissions);
        int[] results = new int[permissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        Intent result = new Intent().putExtra(PERMISSION_NAMES, permissions).putExtra(PERMISSION_RESULTS, results);
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** Steps for the given time on the app's clock. */
    public void run(long millis) {
        for (long t = 0; t < millis; t += 100) step();
    }

    /** Steps until value gives a result other than null or false, for at most 30 s of app time. */
    public <T> T until(Supplier<T> value) {
        for (int i = 0; i < 300; i++) {
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            step();
        }
        throw new AssertionError("the app never got there; on screen: " + screen(top()));
    }

    /** The activity on top once it is of the given class. */
    public <A extends Activity> A until(Class<A> activityClass) {
        return activityClass.cast(until(() -> activityClass.isInstance(top()) ? top() : null));
    }

    /** The texts that a user sees on the activity: texts, hints of empty fields, named images. */
    public static List<String> screen(Activity activity) {
        List<String> texts = new ArrayList<>();
        if (activity != null) collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            texts.add("[" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            if (id > 0) texts.add("(image " + view.getResources().getResourceEntryName(id) + ")");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The visible view that shows text, or null. */
    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
