package com.sellebex.spideriptv.fr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import stubserver.IptvServer;

/**
 * Test helper: runs the app in Robolectric the way Android would. It opens the activities that the
 * app starts, destroys the ones that finish, grants the permissions that the app requests, and
 * moves the main looper's clock on while the server stand-in answers on other threads.
 */
public class AppRunner {

    public final Application app = RuntimeEnvironment.getApplication();
    /** Every intent the app started, its own activities and outside ones (installer...). */
    public final List<Intent> startedIntents = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /** Starts the server stand-in where the app's base_url points, with the given data. */
    public static IptvServer startServer(File data) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        return IptvServer.start(Uri.parse(app.getString(R.string.base_url)).getPort(), data);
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
            Drawable drawable = ((ImageView) view).getDrawable();
            int id = shadowOf(drawable).getCreatedFromResId();
            texts.add("(image " + (id > 0 ? view.getResources().getResourceEntryName(id) : "") + ")");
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

    private static View find(View view, String text) {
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
