/*
 * Uses the radio test helpers to open the short-video child tab of the main page. It checks the
 * video rows, opening the detail and player pages and how those record views. It also checks that
 * praise requires login and then raises the count by one.
 */
package com.evmetro.znj.radio;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoPlayActivity;
import com.evmetro.znj.stub.RadioRoutes;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BroadcastTabTest extends RadioTest {

    @Test
    public void childTabIsSelectedAndShortVideosOpenDetailAndPlayer() {
        MainActivity activity = openTab("短视频");
        // Waits until the short-video page's list has at least 3 items and laid-out rows.
        RecyclerView videos = list(activity, 3);
        // The short-video child tab sits at index 2 of the inner pager.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        View first = videos.getChildAt(0);
        assertEquals("老门东小吃", text(first, R.id.tv_video_title));
        assertEquals("来源：城市频道", text(first, R.id.tv_video_source));
        assertEquals("02:00", text(first, R.id.tv_online_video_duration));

        click(first, R.id.container_video);
        Intent detail = next();
        assertEquals(ShortVideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row's detail intent carries that video's id, "3".
        assertEquals("3", detail.getStringExtra("videoId"));
        ShortVideoDetailActivity noComments = open(ShortVideoDetailActivity.class, detail);
        waitFor(() -> noComments.findViewById(R.id.tv_video_title).isShown());
        assertEquals("老门东小吃", text(noComments, R.id.tv_video_title));
        // This video has no comments, so the bottom layout stays hidden.
        assertEquals(View.GONE, noComments.findViewById(R.id.layout_bottom).getVisibility());

        // The view count for video "1" is read before the third row's image is tapped, because
        // opening the player must raise it by exactly one.
        int viewed = RadioRoutes.viewedOf("1");
        click(videos.getChildAt(2), R.id.iv_video_image);
        ShortVideoPlayActivity play = start(ShortVideoPlayActivity.class);
        // The position extra matches the tapped row index 2.
        assertEquals(2, play.getIntent().getIntExtra("position", -1));
        assertEquals("http://video.local/1.mp4", ((IjkVideoView) play.findViewById(R.id.video_view)).getUrl());
        waitFor(() -> RadioRoutes.viewedOf("1") == viewed + 1);
        // The player holds the same 3 videos as the list.
        assertEquals(3, count(play));
    }

    @Test
    public void praiseNeedsLoginThenCountsUp() {
        TextView praise = list(openTab("短视频"), 3).getChildAt(2).findViewById(R.id.btn_praise);
        praise.performClick();
        // Without login, praise starts the login activity instead of counting.
        assertEquals("com.evmetro.znj.login.LoginActivity", nextName());
        login();
        String before = praise.getText().toString();
        praise.performClick();
        waitFor(() -> !praise.getText().toString().equals(before));
        // The count must rise by exactly one, so "7" would become "8".
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), praise.getText().toString());
    }
}
