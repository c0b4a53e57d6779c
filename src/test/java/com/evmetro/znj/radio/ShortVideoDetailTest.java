/*
 * Robolectric tests of the short-video detail screen and its reply screen, built on RadioTest
 * helpers. Each test opens a detail screen for a video id through NavigationUtil. It then clicks
 * views and checks visible text, toasts, dialogs, fragments and the share request that IWXAPI
 * recorded. Content appears only some time after a launch or click, so every check of loaded
 * content first goes through waitFor, and idle is called where a click's effects are still queued.
 * The sort choice is read back through RealmHelper, so it outlives the screen that set it.
 */
package com.evmetro.znj.radio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.znj.R;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.radio.shortvideo.CommtentReplysActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShortVideoDetailTest extends RadioTest {

    /**
     * Returns only once the title view has text, so assertions on the loaded detail don't race the
     * load.
     */
    static ShortVideoDetailActivity open(String videoId) {
        ShortVideoDetailActivity activity = open(ShortVideoDetailActivity.class, host -> NavigationUtil.toShortVideoDetailActivity(host, videoId));
        waitFor(() -> !text(activity, R.id.tv_video_title).isEmpty());
        return activity;
    }

    /**
     * Position is a child index inside the view that rows returns; getChildAt gives null past the
     * last child, which repliesOfACommentCanBeDeleted waits on before tapping row 2.
     */
    static View row(Activity activity, int position) {
        return rows(activity).getChildAt(position);
    }

    @Test
    public void showsVideoCommentsAndSortsByHeat() {
        // This switches the sort on video 9 without waiting. Video 1 below still shows its
        // unsorted order until its own tv_sort is tapped, so the choice is kept per video id.
        click(open(ShortVideoDetailActivity.class, host -> NavigationUtil.toShortVideoDetailActivity(host, "9")), R.id.tv_sort);
        ShortVideoDetailActivity activity = open("1");
        IjkVideoView video = activity.findViewById(R.id.video_view);
        assertEquals("http://video.local/1.mp4", video.getUrl());
        assertTrue(video.isPlaying());
        assertEquals("秦淮灯会", text(activity, R.id.tv_video_title));
        assertEquals("明年还去", text(row(activity, 1), R.id.tv_content));
        assertEquals("查看全部1条回复", text(row(activity, 2), R.id.tv_more));

        click(activity, R.id.tv_sort);
        // After the tap the list reloads, so the test waits until row 1 holds a different comment
        // before reading the stored sort type "1" for video "1" and the new label.
        waitFor(() -> "真热闹".equals(text(row(activity, 1), R.id.tv_content)));
        assertEquals("1", RealmHelper.getShortVCmtSort("1").getSortType());
        assertEquals("按热度", text(activity, R.id.tv_sort));

        click(activity, R.id.iv_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat_friend).performClick();
        // Index 1 of the recorded request is the URL (scene, url, title, description, image), and
        // the id in the share link is the video id 1.
        assertEquals(Constants.BASE_URL + "h5/share/gdmmVideo/shareJsp?id=1", IWXAPI.getLastRequest()[1]);
    }

    @Test
    public void likeAndCommentAfterLogin() {
        ShortVideoDetailActivity activity = open("2");
        TextView praise = activity.findViewById(R.id.tv_praise);
        // Tapping praise while logged out only starts LoginActivity; after login and idle the
        // count still reads "0", so that first tap was not counted.
        praise.performClick();
        assertEquals("com.evmetro.znj.login.LoginActivity", nextName());
        login();
        idle();
        assertEquals("0", praise.getText().toString());
        praise.performClick();
        waitFor(() -> "1".equals(praise.getText().toString()));
        assertTrue(praise.isSelected());
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.send_msg);
        assertEquals(activity.getString(R.string.broadcast_video_live_msg_content_is_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_input)).setText("拍得真好");
        click(activity, R.id.send_msg);
        // The single new comment takes the count to 2 and shows at row 1; the toast that follows
        // is the string resource forum_post_is_audio.
        waitFor(() -> count(activity) == 2);
        assertEquals("拍得真好", text(row(activity, 1), R.id.tv_content));
        assertEquals(activity.getString(R.string.forum_post_is_audio), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repliesOfACommentCanBeDeleted() {
        login();
        ShortVideoDetailActivity detail = open("1");
        waitFor(() -> row(detail, 2) != null);
        click(row(detail, 2), R.id.tv_more);
        CommtentReplysActivity replies = start(CommtentReplysActivity.class);
        waitFor(() -> count(replies) == 1);
        assertEquals("同感", text(row(replies, 0), R.id.tv_content));
        click(row(replies, 0), R.id.tv_delete);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(replies) == 0);
        // idle lets the detail screen apply the deletion, after which the reply area of that
        // comment row has no child views.
        idle();
        assertEquals(0, ((LinearLayout) row(detail, 2).findViewById(R.id.layout_sub)).getChildCount());
    }

    @Test
    public void composeWithEmojiPictureAnonymouslyAndPickerDialog() throws Exception {
        login();
        ShortVideoDetailActivity activity = open("4");
        click(activity, R.id.iv_add_emoj);
        ViewGroup face = activity.findViewById(R.id.layout_face);
        assertEquals(View.VISIBLE, face.getVisibility());
        ViewGroup faces = (ViewGroup) face.getChildAt(0);
        faces.getChildAt(0).performClick();
        EditText input = activity.findViewById(R.id.et_input);
        input.append("好");
        // The first key inserts [微笑], then 好 is typed; for the text to end as [微笑], this last key
        // has to remove that 好, acting as a delete key.
        faces.getChildAt(faces.getChildCount() - 1).performClick();
        assertEquals("[微笑]", input.getText().toString());

        click(activity, R.id.iv_add_other);
        click(activity, R.id.btn_anonymous);
        assertEquals("取消匿名", text(activity, R.id.forum_text_anonymous));
        click(activity, R.id.btn_img);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_img).getVisibility());
        ((ViewGroup) activity.findViewById(R.id.community_populate_layout)).getChildAt(0).performClick();
        // idle runs the queued fragment transaction, so the "selectPic" DialogFragment can then be
        // found by its tag.
        idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("selectPic")).getView()
                .findViewById(R.id.dialog_gallery).performClick();
        // The gallery entry sends an ACTION_PICK intent, read through pickPhoto; afterwards
        // tv_img_num reads 1.
        assertEquals(Intent.ACTION_PICK, pickPhoto(activity).getAction());
        assertEquals("1", text(activity, R.id.tv_img_num));

        input.setText("带图评论");
        click(activity, R.id.send_msg);
        waitFor(() -> count(activity) == 2);
        // With anonymous mode switched on, the new comment is listed under the name 匿名用户 rather
        // than the logged-in user.
        assertEquals("匿名用户", text(row(activity, 1), R.id.tv_user_name));

    }
}
