/*
 * Opens the live child tab, taps a station and checks the station pager page by page. It covers
 * its pull-down name panel and playing the live stream. It also checks opening the station info
 * page, a replay's detail and the all-replays page.
 */
package com.evmetro.znj.radio;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.formdetail.RadioFormDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FmStationTest extends RadioTest {

    /**
     * This is shared by both tests. It waits until the station pager exists, has an adapter and
     * shows the tapped station's name on its current page.
     */
    static GbAllFmListActivity openStation() {
        RecyclerView stations = list(openTab("直播"), 2);
        assertEquals("南京交通广播 FM102.4", text(stations.getChildAt(1), R.id.tv_name));
        stations.getChildAt(1).performClick();
        GbAllFmListActivity activity = start(GbAllFmListActivity.class);
        ViewPager pager = activity.findViewById(R.id.all_fm_pager);
        // The conditions are checked in this order because page(pager) needs the adapter to exist
        // and the text lookup needs a page.
        waitFor(() -> pager.getAdapter() != null && page(pager) != null && "南京交通广播".equals(text(page(pager), R.id.tv_radio)));
        return activity;
    }

    @Test
    public void stationTabsOpenTheTappedStationAndThePullDownPanel() {
        GbAllFmListActivity activity = openStation();
        ViewPager pager = activity.findViewById(R.id.all_fm_pager);
        // Three stations are paged, and the tapped station at index 1 is the current one.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        click(activity, R.id.iv_pull_down);
        // Opening the pull-down panel hides the pull-up control; choosing a name moves the pager
        // and shows the pull-up control again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_show_pull_down).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_show_pull_up).getVisibility());
        ((ViewGroup) activity.findViewById(R.id.ll_all_fm_names)).getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_show_pull_up).getVisibility());
    }

    @Test
    public void listenLiveReadInfoAndOpenReplaysAndPosts() {
        // Registers a duration of 0 and a preparation delay of 0 for the live URL, so the shadow
        // media player can prepare it when play is pressed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://live.local/fm2.m3u8"), new ShadowMediaPlayer.MediaInfo(0, 0));
        GbAllFmListActivity activity = openStation();
        View page = page(activity.findViewById(R.id.all_fm_pager));
        click(page, R.id.iv_play);
        idle();
        // The play button's selected state marks the stream as playing.
        assertTrue(page.findViewById(R.id.iv_play).isSelected());

        click(page, R.id.iv_goto_info);
        PostInfoActivity infoActivity = start(PostInfoActivity.class);
        assertEquals("路况实时播报", text(infoActivity, R.id.tv_info_des));
        click(infoActivity, R.id.iv_close);
        assertTrue(infoActivity.isFinishing());

        // The replay list loads asynchronously, and its one row opens the form detail for index
        // 201.
        waitFor(() -> rows(page).getAdapter().getItemCount() == 1);
        rows(page).getChildAt(0).performClick();
        Intent post = next();
        assertEquals(RadioFormDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(201, post.getIntExtra("intent_key_index", 0));

        click(page, R.id.tv_goall_hear);
        AllReturnHearActivity hearActivity = start(AllReturnHearActivity.class);
        // One replay means the empty-data view must stay hidden.
        waitFor(() -> count(hearActivity) == 1);
        assertEquals(View.GONE, hearActivity.findViewById(R.id.my_no_data).getVisibility());
        click(hearActivity, R.id.tv_close);
        assertTrue(hearActivity.isFinishing());
    }
}
