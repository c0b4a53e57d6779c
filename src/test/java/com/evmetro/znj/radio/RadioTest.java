/*
 * Shared helpers for the radio tests, built on the app test base. They open the main page on the
 * radio tab's named child tab and find the current pager page's list. They force that list to lay
 * out its rows and click views after idling. They also read the next activity the application
 * started.
 */
package com.evmetro.znj.radio;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public abstract class RadioTest extends AppTest {

    /**
     * Fragment position 0 selects the radio tab, and the child tab is chosen by its title.
     */
    static MainActivity openTab(String child) {
        return open(MainActivity.class, new Intent()
                .putExtra("intent_key_fragment_pos", 0).putExtra("intent_key_child_fragment_pos", child));
    }

    /**
     * instantiateItem is used to get the fragment for the current item from the adapter.
     */
    static View page(ViewPager pager) {
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /**
     * The wait rechecks every lookup from scratch, since the pager, adapter, page and list may
     * each still be missing.
     */
    static RecyclerView list(MainActivity activity, int minItems) {
        waitFor(() -> {
            ViewPager pager = activity.findViewById(R.id.view_pager);
            View page = pager == null || pager.getAdapter() == null ? null : page(pager);
            RecyclerView rv = page == null ? null : findView(page, RecyclerView.class);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() >= minItems;
        });
        // The list is looked up again after the wait, then measured and laid out.
        return rows(page(activity.findViewById(R.id.view_pager)));
    }

    /**
     * Finds the first RecyclerView under root and lays it out in a 1000×8000 box, so rows exist
     * for getChildAt and clicks.
     */
    static RecyclerView rows(View root) {
        RecyclerView rv = findView(root, RecyclerView.class);
        // Both measure specs are 0, which means unspecified.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 8000);
        return rv;
    }

    static RecyclerView rows(Activity activity) {
        return rows(activity.getWindow().getDecorView());
    }

    static int count(Activity activity) {
        return rows(activity).getAdapter().getItemCount();
    }

    /**
     * Every click helper goes through here, so idle() always runs before the view is looked up and
     * clicked.
     */
    static void click(View root, int id) {
        idle();
        root.findViewById(id).performClick();
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /**
     * Reads the application's next started intent; each call consumes it, so calling next and then
     * nextName reads two different starts.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextName() {
        return next().getComponent().getClassName();
    }
}
