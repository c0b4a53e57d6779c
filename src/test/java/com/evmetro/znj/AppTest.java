/*
 * Shared Robolectric base for app tests. Before the class runs it points the app at a stub server
 * unless a base URL is already given; each test starts logged out with no cookies, and pending
 * main-thread work is drained afterwards. The helpers open activities, follow navigation through
 * started intents, search view trees, poll conditions while idling the main looper, answer photo
 * pickers and log in.
 */
package com.evmetro.znj;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.stub.StubServer;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() {
        if (System.getProperty("znj.base_url") == null) {
            // An existing znj.base_url is left alone, so a run can target a different backend.
            System.setProperty("znj.base_url", StubServer.get().baseUrl());
        }
    }

    @Before
    public void startLoggedOut() {
        // Clearing login state and cookies keeps one test's session from leaking into the next.
        LoginManager.clear();
        RetrofitManager.getInstance().clearCookies();
    }

    @After
    public void runPendingMainThreadWork() {
        idle();
    }

    public static void idle() {
        // Runs the tasks queued on the main looper, which is where asynchronous results are posted
        // back.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the navigation from a blank activity, then opens whatever activity that navigation
     * started, asserting it has the expected type.
     */
    public static <T extends Activity> T open(Class<T> type, Consumer<Activity> navigation) {
        navigation.accept(Robolectric.buildActivity(Activity.class).setup().get());
        return start(type);
    }

    public static <T extends Activity> T start(Class<T> type) {
        // Throws if nothing was started; the class name check fails the test if the wrong screen
        // was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    public static int fragmentsAfterRecreate(Class<? extends FragmentActivity> type, Intent intent) {
        // Counts fragments after a recreate, so a host that adds its fragment again shows a count
        // above one.
        return Robolectric.buildActivity(type, intent).setup().recreate().get().getSupportFragmentManager().getFragments().size();
    }

    public static Intent started(Runnable navigation) {
        navigation.run();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        // Polls until the activity has started another one, failing after the waitFor timeout.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    public static RecyclerView list(Activity activity, int id) {
        return ((PullToRefreshRecyclerView) activity.findViewById(id)).getRefreshableView();
    }

    /**
     * Depth-first, pre-order search returning the first view of the type, the root included; null
     * if none matches.
     */
    public static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        T found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = findView(((ViewGroup) view).getChildAt(i), type);
        }
        return found;
    }

    /**
     * Concatenates each TextView's text followed by a bar, depth-first, hidden views included;
     * e.g. two labels A and B give A|B|.
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Polls about every 20 ms for up to 10 seconds, idling the main looper before each check so
     * posted results can land.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt restores the flag and polling continues until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in 10 s");
    }

    /**
     * Writes the bytes to a temporary jpg and answers the activity's pending result request with
     * RESULT_OK and the file's URI; if nothing was started for a result, the lookup throws.
     */
    public static Intent pickPhoto(Activity activity, byte... bytes) throws IOException {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), bytes);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return pick;
    }

    public static void login() {
        // Blocks until the first emission, so the session is set before the test continues.
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
    }
}
