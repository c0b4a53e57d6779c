/*
 * Runs the whole program detail page. It covers loading, audio playback progress, login-gated
 * commenting, the reward link, image and voice comments, the comment order toggle, collecting and
 * the all-replays link. The uploads and comment bodies that the stub routes record are checked
 * against what the page sent.
 */
package com.evmetro.znj.radio;

import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.formdetail.RadioFormDetailActivity;
import com.evmetro.znj.stub.RadioRoutes;
import com.evmetro.znj.util.NavigationUtil;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RadioFormDetailTest extends RadioTest {

    /**
     * Returns the last comment body recorded by the stub routes; calling it before any comment is
     * posted would throw.
     */
    private static JsonObject lastComment() {
        return RadioRoutes.postComments.get(RadioRoutes.postComments.size() - 1);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void programDetailWithRepliesAndComments() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_index", 101);
        RadioFormDetailActivity activity = open(RadioFormDetailActivity.class, host -> NavigationUtil.toFMCardDetail(host, bundle));
        waitFor(() -> count(activity) == 1);
        assertEquals("早间新闻 12月1日", text(activity, R.id.tv_forum_title));
        // Recreating the activity with the same intent must leave 1 fragment.
        assertEquals(1, fragmentsAfterRecreate(RadioFormDetailActivity.class, activity.getIntent()));
        assertEquals("评论（1）", text(activity, R.id.tv_assess_count));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_return_hear).getVisibility());
        // A duration of 60000 ms is what makes the end time read "01:00".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://audio.local/101.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        click(activity, R.id.iv_play);
        waitFor(() -> "01:00".equals(text(activity, R.id.tv_time_end)));
        // Advancing the main looper 2 seconds lets playback progress move the seek bar above 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((SeekBar) activity.findViewById(R.id.sb_progress)).getProgress() > 0);

        click(activity, R.id.send_msg);
        assertEquals("com.evmetro.znj.login.LoginActivity", nextName());
        login();
        click(activity, R.id.send_msg);
        assertEquals(activity.getString(R.string.broadcast_video_live_msg_content_is_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.topic_et_reply)).setText("节目很棒");
        click(activity, R.id.reward_enter_layout);
        assertEquals(RewardDoActivity.class.getName(), next(activity).getComponent().getClassName());
        // The photos carry the single bytes 1 and 2 as content, so an upload can later be matched
        // to its photo.
        for (byte photo = 1; photo <= 2; photo++) {
            click(activity, R.id.btn_img);
            pickPhoto(activity, photo);
            click(activity, R.id.btn_img);
        }
        assertEquals("2", text(activity, R.id.forum_detail_img_num));
        click(activity, R.id.gb_pb_comment_btn_ll);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] list = new int[2];
        activity.findViewById(R.id.recycler_view).getLocationOnScreen(list);
        // The list's top edge must be above the screen height after the comment button is clicked,
        // meaning it was scrolled into view.
        assertTrue(list[1] < activity.getResources().getDisplayMetrics().heightPixels);
        click(activity, R.id.send_msg);
        waitFor(() -> count(activity) == 2);
        assertEquals("评论（2）", text(activity, R.id.tv_assess_count));
        // bcImgIds is a comma-separated id list; the second id must map to the upload holding the
        // byte 2.
        String[] images = lastComment().get("bcImgIds").getAsString().split(",");
        assertArrayEquals(new byte[]{2}, RadioRoutes.uploads.get("upload/" + images[1]));
        click(activity, R.id.topic_detail_voice);
        View record = activity.findViewById(R.id.topic_detail_audio_record_button);
        // Holding the record button for 3 seconds of looper time produces a voice comment whose
        // title ends with a 3-second mark.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> count(activity) == 3);
        // A voice-only comment sends no image ids.
        assertTrue(lastComment().get("bcImgIds").isJsonNull());

        click(activity, R.id.tv_order);
        // After the toggle reads reverse order, the newest comment, the voice one, is listed
        // first.
        waitFor(() -> "倒序".equals(text(activity, R.id.tv_order)));
        waitFor(() -> text(rows(activity).getChildAt(0), R.id.tv_title).endsWith("[语音] 3″"));

        click(activity, R.id.tv_collected);
        // Collecting toggles: one click collects and the next undoes it.
        waitFor(() -> "已收藏".equals(text(activity, R.id.tv_collected)));
        click(activity, R.id.tv_collected);
        waitFor(() -> "收藏".equals(text(activity, R.id.tv_collected)));

        click(activity, R.id.tv_goall_hear);
        assertEquals(AllReturnHearActivity.class.getName(), nextName());
    }
}
