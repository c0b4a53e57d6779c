/*
 * Robolectric tests of the live detail screen reached from a radio tab. openFromTab taps the first
 * entry of a tab's list, picks up the started VideoLiveDetailActivity and waits for the channel
 * name. The tests then check the stream address handed to PlayerCallViewController, the message
 * area, and the WeChat share link that IWXAPI recorded. They also check a live that has not
 * started and takes no comments.
 */
package com.evmetro.znj.radio;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.vdetail.VideoLiveDetailActivity;
import com.evmetro.znj.util.Constants;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VideoLiveTest extends RadioTest {

    static VideoLiveDetailActivity openFromTab(String tab) {
        // The first entry of the tab's list is tapped, so that entry decides which channel opens
        // for each tab.
        list(openTab(tab), 1).getChildAt(0).performClick();
        VideoLiveDetailActivity activity = start(VideoLiveDetailActivity.class);
        waitFor(() -> !text(activity, R.id.tv_channel_name).isEmpty());
        return activity;
    }

    @Test
    public void tvLivePlaysAndTakesMessages() {
        VideoLiveDetailActivity activity = openFromTab("电视");
        assertEquals("南京新闻综合频道", text(activity, R.id.tv_channel_name));
        assertEquals(1, fragmentsAfterRecreate(VideoLiveDetailActivity.class, activity.getIntent()));
        PlayerCallViewController player = activity.findViewById(R.id.player_controller);
        assertEquals(View.VISIBLE, player.getVisibility());
        // The player view holds whatever address startLive last gave it, so this reads back the
        // stream the screen started.
        assertEquals("http://live.local/tv21.m3u8", player.getLiveUrl());
        TextView empty = activity.findViewById(R.id.error_view);
        assertEquals(activity.getString(R.string.fm_live_no_message), empty.getText().toString());

        login();
        EditText input = activity.findViewById(R.id.topic_et_reply);
        input.setText("新闻好看");
        click(activity, R.id.send_msg);
        // The message appears without any waitFor. The same send also clears the input and hides
        // the no-message view.
        assertEquals(1, count(activity));
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, empty.getVisibility());

        click(activity, R.id.iv_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat_circle).performClick();
        // Index 1 of the recorded request is the URL; the share id 21 is the same number as in the
        // stream address tv21.m3u8.
        assertEquals(Constants.BASE_URL + "h5/share/bcProgramTvLive/shareJsp?id=21", IWXAPI.getLastRequest()[1]);
    }

    @Test
    public void videoLiveNotStartedAndClosedToComments() {
        VideoLiveDetailActivity activity = openFromTab("视频直播");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_no_live).getVisibility());
        assertEquals(activity.getString(R.string.video_live_list_wait_start), text(activity, R.id.tv_live_status));
        // For a live that has not started, a mask covers the input, and tapping it only shows a
        // toast saying comments are not supported.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_input_mask).getVisibility());
        click(activity, R.id.view_input_mask);
        assertEquals("该直播暂不支持评论", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.iv_back);
        // iv_back finishes the activity rather than leaving it open.
        assertTrue(activity.isFinishing());
    }
}
