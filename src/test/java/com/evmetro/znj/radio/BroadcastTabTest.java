package com.evmetro.znj.radio;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BroadcastTabTest extends AppTest {

    static MainActivity openTab(String child) {
        return Robolectric.buildActivity(MainActivity.class, new Intent()
                .putExtra("intent_key_fragment_pos", 0).putExtra("intent_key_child_fragment_pos", child)).setup().get();
    }

    static RecyclerView list(MainActivity activity, int minItems) {
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            ViewPager pager = activity.findViewById(R.id.view_pager);
            if (pager == null || pager.getAdapter() == null) {
                return false;
            }
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
            found[0] = page == null ? null : findRecycler(page);
            return found[0] != null && found[0].getAdapter() != null && found[0].getAdapter().getItemCount() >= minItems;
        });
        found[0].measure(0, 0);
        found[0].layout(0, 0, 1000, 5000);
        return found[0];
    }

    static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView rv = findRecycler(((android.view.ViewGroup) view).getChildAt(i));
                if (rv != null) {
                    return rv;
                }
            }
        }
        return null;
    }

    @Test
    public void childTabIsSelectedAndShortVideosOpenDetailAndPlayer() {
        MainActivity activity = openTab("短视频");
        RecyclerView videos = list(activity, 3);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        View first = videos.getChildAt(0);
        assertEquals("老门东小吃", ((TextView) first.findViewById(R.id.tv_video_title)).getText().toString());
        assertEquals("来源：城市频道", ((TextView) first.findViewById(R.id.tv_video_source)).getText().toString());
        assertEquals("02:00", ((TextView) first.findViewById(R.id.tv_online_video_duration)).getText().toString());

        first.findViewById(R.id.container_video).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortVideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("videoId"));

        videos.getChildAt(1).findViewById(R.id.iv_video_image).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("position", -1));
    }

    @Test
    public void praiseNeedsLoginThenCountsUp() {
        MainActivity activity = openTab("短视频");
        RecyclerView videos = list(activity, 3);
        TextView praise = videos.getChildAt(2).findViewById(R.id.btn_praise);
        praise.performClick();
        assertEquals("com.evmetro.znj.login.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        login();
        String before = praise.getText().toString();
        praise.performClick();
        waitFor(() -> !praise.getText().toString().equals(before));
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), praise.getText().toString());
    }
}
