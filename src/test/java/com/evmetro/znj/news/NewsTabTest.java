/*
 * Opens the main activity on the news tab with a category id and checks that the tab strip holds
 * the server's categories. The pager must jump to that category, both on creation and when a new
 * intent arrives. A news row must open the web detail page.
 */
package com.evmetro.znj.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.TabPagerAdapter;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsTabTest extends AppTest {

    /**
     * Builds a bundle selecting the news tab and a category, and returns the intent that toMain
     * starts with it.
     */
    private static Intent toNews(String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_fragment_pos", Constants.TAB_INDEX_NEWS);
        bundle.putString("key_category_id", categoryId);
        return started(() -> NavigationUtil.toMain(RuntimeEnvironment.getApplication(), bundle));
    }

    @Test
    public void categoriesFromServerAndJumpToCategory() {
        // Category "2" maps to the second server category, so the pager opens at index 1.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, toNews("2")).setup();
        MainActivity activity = controller.get();
        // The news fragment is attached later, so it is found by tag only after waiting.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("NewsFragment") != null);
        Fragment news = activity.getSupportFragmentManager().findFragmentByTag("NewsFragment");
        ViewPager pager = news.getView().findViewById(R.id.view_pager);
        // The texts helper joins tab titles, each followed by a separator, so three categories
        // give three separators.
        waitFor(() -> texts(news.getView().findViewById(R.id.tab_layout)).equals("要闻|本地|视频|"));
        assertEquals(1, pager.getCurrentItem());
        // The activity clears categoryId once it has applied it; the same check follows the new
        // intent.
        assertNull(activity.categoryId);
        // The list belongs to page 1, taken from the adapter's fragment for that position.
        RecyclerView local = ((TabPagerAdapter) pager.getAdapter()).getFragment(pager, 1).getView().findViewById(R.id.recycler_view);
        waitFor(() -> texts(local).contains("玄武湖灯会开幕"));

        // Pause, new intent and resume follow the lifecycle order for delivering an intent to a
        // running activity; category "3" moves the pager to index 2.
        controller.pause();
        controller.newIntent(toNews("3"));
        controller.resume();
        assertEquals(2, pager.getCurrentItem());
        assertNull(activity.categoryId);

        // The row is from page 1's list and can still be clicked after the pager has moved to page
        // 2.
        local.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra(Html5Activity.KEY_URL).endsWith("h5/news/detail?id=21&type=1"));
    }
}
