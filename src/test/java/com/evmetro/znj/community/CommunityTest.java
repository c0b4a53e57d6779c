/*
 * Drives the community tab of MainActivity. openCommunity builds and sets up MainActivity, then
 * clicks the second child of the bottom bar to switch tabs. page waits until the fragment tagged
 * "CommunityFragment" holds three child fragments and returns the RecyclerView of the one at the
 * given pager index. The test walks the three pages through the ViewPager and checks that a board
 * row opens the board detail and another row starts login. It then checks that the third page asks
 * for login and stays empty until the user logs in and the activity is resumed.
 */
package com.evmetro.znj.community;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.bottombar.BottomBar;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommunityTest extends AppTest {

    /**
     * Returns the controller rather than the activity, so the caller can pause and resume it as
     * the test below does.
     */
    public static ActivityController<MainActivity> openCommunity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        ((BottomBar) controller.get().findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        return controller;
    }

    private static RecyclerView page(MainActivity activity, int index) {
        waitFor(() -> {
            Fragment community = activity.getSupportFragmentManager().findFragmentByTag("CommunityFragment");
            return community != null && community.getChildFragmentManager().getFragments().size() == 3;
        });
        // The fragment is looked up again because the lookup inside the wait lambda is not kept;
        // index must be 0 to 2, since the wait guarantees exactly three child fragments.
        Fragment community = activity.getSupportFragmentManager().findFragmentByTag("CommunityFragment");
        return community.getChildFragmentManager().getFragments().get(index).getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void hotBoardsAndFollowedPages() {
        ActivityController<MainActivity> controller = openCommunity();
        MainActivity activity = controller.get();
        RecyclerView hot = page(activity, 0);
        ViewPager pager = activity.getSupportFragmentManager().findFragmentByTag("CommunityFragment").getView().findViewById(R.id.view_pager);
        waitFor(() -> texts(hot).contains("周末去哪儿玩"));
        assertTrue(texts(hot).contains("新街口美食地图"));

        pager.setCurrentItem(1);
        RecyclerView boards = page(activity, 1);
        waitFor(() -> texts(boards).contains("美食分享"));
        // Child 1 of the boards list opens the board detail with forum id "2", while clicking
        // child 2 further down starts LoginActivity instead.
        boards.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForumModuleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("intent_key_forum_id"));
        ForumModuleDetailActivity board = open(ForumModuleDetailActivity.class, next);
        waitFor(() -> "美食分享".equals(text(board, R.id.forum_title)));
        // This started intent is read from the application's shadow, not from the activity's.
        boards.getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        pager.setCurrentItem(2);
        // Selecting the third page while logged out starts LoginActivity and leaves that page's
        // list with no text.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", texts(page(activity, 2)));

        login();
        // After login, the test pauses and resumes the activity before waiting for the third page
        // to fill; the pager must still be on item 2 afterwards.
        controller.pause().resume();
        waitFor(() -> texts(page(activity, 2)).contains("美食分享"));
        assertEquals(2, pager.getCurrentItem());
    }
}
