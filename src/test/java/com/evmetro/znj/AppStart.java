/*
 * Smoke test that launches the main activity, taps each bottom bar tab in turn and prints the
 * visible text under the main content frame for every tab. It asserts nothing; the output is a log
 * of what each tab shows against the configured backend.
 */
package com.evmetro.znj;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.widget.bottombar.BottomBar;
import com.evmetro.znj.main.MainActivityTest;

import org.junit.Test;

public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launcher = MainActivityTest.launcherIntent();
        // The base URL is the one AppTest set up or received as a system property.
        System.out.println("backend stand-in at " + System.getProperty("znj.base_url"));
        System.out.println("launching " + launcher.getComponent().getClassName());
        android.app.Activity activity = open(Class.forName(launcher.getComponent().getClassName()).asSubclass(android.app.Activity.class), launcher);
        BottomBar bar = activity.findViewById(R.id.bottom_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).performClick();
            // Five rounds of a 300 ms sleep plus one looper drain each give asynchronous loads
            // time to post their results; waitFor with an always-true condition just idles the
            // main looper once.
            for (int round = 0; round < 5; round++) {
                Thread.sleep(300);
                waitFor(() -> true);
            }
            StringBuilder texts = new StringBuilder();
            collect(activity.findViewById(R.id.main_content_frame), texts);
            // Assumes every bottom bar child is a TextView; any other child type throws here.
            System.out.println("tab " + i + " [" + ((TextView) bar.getChildAt(i)).getText() + "]:" + texts);
        }
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view is skipped together with its whole subtree, so only shown text is
        // collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
