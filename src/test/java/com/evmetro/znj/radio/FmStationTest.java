package com.evmetro.znj.radio;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.GbAllFmListActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.radio.formdetail.RadioFormDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FmStationTest extends RadioTest {

    static GbAllFmListActivity openStation() {
        MainActivity main = openTab("直播");
        RecyclerView stations = list(main, 2);
        assertEquals("南京交通广播 FM102.4", text(stations.getChildAt(1), R.id.tv_name));
        stations.getChildAt(1).performClick();
        GbAllFmListActivity activity = start(GbAllFmListActivity.class);
        waitFor(() -> "南京交通广播".equals(text(currentPage(activity), R.id.tv_radio)));
        return activity;
    }

    static View currentPage(GbAllFmListActivity activity) {
        ViewPager pager = activity.findViewById(R.id.all_fm_pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    @Test
    public void stationTabsOpenTheTappedStationAndThePullDownPanel() {
        GbAllFmListActivity activity = openStation();
        ViewPager pager = activity.findViewById(R.id.all_fm_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.iv_pull_down).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_show_pull_down).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_show_pull_up).getVisibility());
        ((android.view.ViewGroup) activity.findViewById(R.id.ll_all_fm_names)).getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_show_pull_up).getVisibility());
    }

    @Test
    public void listenLiveReadInfoAndOpenReplaysAndPosts() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://live.local/fm2.m3u8"), new ShadowMediaPlayer.MediaInfo(0, 0));
        GbAllFmListActivity activity = openStation();
        View page = currentPage(activity);
        View play = page.findViewById(R.id.iv_play);
        play.performClick();
        idle();
        assertTrue(play.isSelected());

        page.findViewById(R.id.iv_goto_info).performClick();
        PostInfoActivity infoActivity = start(PostInfoActivity.class);
        assertEquals("路况实时播报", text(infoActivity, R.id.tv_info_des));
        infoActivity.findViewById(R.id.iv_close).performClick();
        assertTrue(infoActivity.isFinishing());

        RecyclerView posts = ((PullToRefreshRecyclerView) page.findViewById(R.id.recycler_view)).getRefreshableView();
        waitFor(() -> posts.getAdapter().getItemCount() == 1);
        posts.measure(0, 0);
        posts.layout(0, 0, 1000, 2000);
        posts.getChildAt(0).performClick();
        Intent post = next();
        assertEquals(RadioFormDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(201, post.getIntExtra("intent_key_index", 0));

        idle();
        page.findViewById(R.id.tv_goall_hear).performClick();
        AllReturnHearActivity hearActivity = start(AllReturnHearActivity.class);
        RecyclerView replays = ((PullToRefreshRecyclerView) hearActivity.findViewById(R.id.recycler_view)).getRefreshableView();
        waitFor(() -> replays.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, hearActivity.findViewById(R.id.my_no_data).getVisibility());
        hearActivity.findViewById(R.id.tv_close).performClick();
        assertTrue(hearActivity.isFinishing());
    }
}
