/*
 * Resolves the app's launcher activity, boots it under Robolectric and checks how the bottom bar
 * switches tabs. launcherIntent finds the activity through the package manager. The test then
 * drives tab clicks and newIntent calls. After each step assertShown checks that the fragment
 * tagged for the chosen tab is visible and that every other tagged fragment is absent or hidden.
 */
package com.evmetro.znj.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.evmetro.lib.widget.bottombar.BottomBar;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {
    /**
     * Fragment tags indexed by bottom-bar position; assertShown looks up TAGS[tab], so this order
     * must match the order of the bar's five children.
     */
    private static final String[] TAGS = {"BroadcastFragment", "CommunityFragment", "NewsFragment", "LocalLifeFragment", "UserInfoFragment"};

    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.evmetro.znj");
        // Takes the first matching activity; if the manifest declares no launcher activity in this
        // package, get(0) throws IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        // Setting an explicit component lets buildActivity use the same intent a home-screen
        // launch would, and the test then checks that it names MainActivity.
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    private static void assertShown(AppCompatActivity activity, int tab) {
        // Waits first because the fragment transaction may not have committed yet; only after that
        // is the sweep over all tags meaningful.
        waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(TAGS[tab]);
            return f != null && f.isVisible();
        });
        for (int i = 0; i < TAGS.length; i++) {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(TAGS[i]);
            // A non-selected tab passes when its fragment was never added (null) or is hidden, so
            // tabs that have not been opened yet do not fail the check.
            assertTrue(TAGS[i], i == tab || f == null || !f.isVisible());
        }
    }

    @Test
    public void launcherOpensTheDefaultTabAndEachTabShowsItsFragmentAndIntentsPickTheTab() {
        Intent intent = launcherIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        BottomBar bar = activity.findViewById(R.id.bottom_bar);
        assertEquals(5, bar.getChildCount());
        // The default tab is read from a resource integer, so the test follows whatever value the
        // resources hold.
        int defaultTab = activity.getResources().getInteger(R.integer.default_selected_tab);
        assertEquals(defaultTab, bar.getCurrentTabPosition());
        assertShown(activity, defaultTab);
        // Starts and ends at 4, so every tab is entered from a different one and tab 4 is selected
        // again after the full cycle; for example 4 then 0 must hide the last fragment and show
        // the first.
        for (int i : new int[] {4, 0, 1, 2, 3, 4}) {
            bar.getChildAt(i).performClick();
            assertShown(activity, i);
        }
        // newIntent delivers onNewIntent to the live activity, and the intent_key_fragment_pos
        // extra picks the bottom tab, here index 2.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("intent_key_fragment_pos", 2));
        assertEquals(2, bar.getCurrentTabPosition());
        assertShown(activity, 2);
        // The child-position extra names a sub-tab by its title string, not by an index; with tab
        // 0 selected, the inner ViewPager is expected to move to page 2.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("intent_key_fragment_pos", 0)
                .putExtra("intent_key_child_fragment_pos", "短视频"));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pager change can land after newIntent returns, so this polls instead of asserting
        // once.
        waitFor(() -> pager.getCurrentItem() == 2);
    }
}
