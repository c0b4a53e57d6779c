package com.evmetro.znj.radio;

import android.support.v7.widget.RecyclerView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoPlayActivity;
import com.evmetro.znj.stub.RadioRoutes;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ShortVideoPlayTest extends RadioTest {

    @Test
    public void playsTheTappedVideoCountsTheViewAndLoadsMore() {
        MainActivity main = openTab("短视频");
        RecyclerView videos = list(main, 3);
        int viewed = RadioRoutes.viewedOf("1");
        videos.getChildAt(2).findViewById(R.id.iv_video_image).performClick();
        ShortVideoPlayActivity activity = start(ShortVideoPlayActivity.class);
        IjkVideoView video = activity.findViewById(R.id.video_view);
        assertEquals("http://video.local/1.mp4", video.getUrl());
        waitFor(() -> RadioRoutes.viewedOf("1") == viewed + 1);
        RecyclerView pages = activity.findViewById(R.id.recycler_view);
        assertEquals(3, pages.getAdapter().getItemCount());
    }
}
