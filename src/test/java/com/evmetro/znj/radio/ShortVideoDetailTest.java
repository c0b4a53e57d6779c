package com.evmetro.znj.radio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.radio.shortvideo.CommtentReplysActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.radio.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShortVideoDetailTest extends RadioTest {

    static ShortVideoDetailActivity open(String videoId) {
        NavigationUtil.toShortVideoDetailActivity(RuntimeEnvironment.getApplication(), videoId);
        ShortVideoDetailActivity activity = start(ShortVideoDetailActivity.class);
        waitFor(() -> !text(activity, R.id.tv_video_title).isEmpty());
        return activity;
    }

    static RecyclerView comments(ShortVideoDetailActivity activity) {
        RecyclerView rv = ((PullToRefreshRecyclerView) activity.findViewById(R.id.pull_to_recycler_view)).getRefreshableView();
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 8000);
        return rv;
    }

    @Test
    public void showsVideoCommentsAndSortsByHeat() {
        ShortVideoDetailActivity activity = open("1");
        IjkVideoView video = activity.findViewById(R.id.video_view);
        assertEquals("http://video.local/1.mp4", video.getUrl());
        assertTrue(video.isPlaying());
        assertEquals("秦淮灯会", text(activity, R.id.tv_video_title));
        RecyclerView rv = comments(activity);
        assertEquals("明年还去", text(rv.getChildAt(1), R.id.tv_content));
        assertEquals("查看全部1条回复", text(rv.getChildAt(2), R.id.tv_more));

        activity.findViewById(R.id.tv_sort).performClick();
        waitFor(() -> "真热闹".equals(text(comments(activity).getChildAt(1), R.id.tv_content)));
        assertEquals("1", RealmHelper.getShortVCmtSort("1").getSortType());
        assertEquals("按热度", text(activity, R.id.tv_sort));

        activity.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat_friend).performClick();
        assertEquals(Constants.BASE_URL + "h5/share/gdmmVideo/shareJsp?id=1", IWXAPI.getLastRequest()[1]);
    }

    @Test
    public void likeAndCommentAfterLogin() {
        login();
        ShortVideoDetailActivity activity = open("2");
        TextView praise = activity.findViewById(R.id.tv_praise);
        assertEquals("0", praise.getText().toString());
        praise.performClick();
        waitFor(() -> "1".equals(praise.getText().toString()));
        assertTrue(praise.isSelected());
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.send_msg).performClick();
        assertEquals(activity.getString(R.string.broadcast_video_live_msg_content_is_empty), ShadowToast.getTextOfLatestToast());

        idle();
        ((EditText) activity.findViewById(R.id.et_input)).setText("拍得真好");
        activity.findViewById(R.id.send_msg).performClick();
        waitFor(() -> comments(activity).getAdapter().getItemCount() == 2);
        assertEquals("拍得真好", text(comments(activity).getChildAt(1), R.id.tv_content));
        assertEquals(activity.getString(R.string.forum_post_is_audio), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repliesOfACommentCanBeDeleted() {
        login();
        ShortVideoDetailActivity detail = open("1");
        View withReply = comments(detail).getChildAt(2);
        withReply.findViewById(R.id.tv_more).performClick();
        CommtentReplysActivity replies = start(CommtentReplysActivity.class);
        RecyclerView list = replies.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("同感", text(list.getChildAt(0), R.id.tv_content));
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        idle();
        assertEquals(0, ((LinearLayout) comments(detail).getChildAt(2).findViewById(R.id.layout_sub)).getChildCount());
    }

    @Test
    public void composeWithEmojiPictureAnonymouslyAndPickerDialog() throws Exception {
        login();
        ShortVideoDetailActivity activity = open("4");
        activity.findViewById(R.id.iv_add_emoj).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_face).getVisibility());
        ((android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(R.id.layout_face)).getChildAt(0)).getChildAt(0).performClick();
        EditText input = activity.findViewById(R.id.et_input);
        assertEquals("[微笑]", input.getText().toString());

        idle();
        activity.findViewById(R.id.iv_add_other).performClick();
        idle();
        activity.findViewById(R.id.btn_anonymous).performClick();
        assertEquals("取消匿名", text(activity, R.id.forum_text_anonymous));
        idle();
        activity.findViewById(R.id.btn_img).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_img).getVisibility());
        ((android.view.ViewGroup) activity.findViewById(R.id.community_populate_layout)).getChildAt(1).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        assertEquals("1", text(activity, R.id.tv_img_num));

        input.setText("带图评论");
        idle();
        activity.findViewById(R.id.send_msg).performClick();
        waitFor(() -> comments(activity).getAdapter().getItemCount() == 2);
        assertEquals("匿名用户", text(comments(activity).getChildAt(1), R.id.tv_user_name));

        ((ZjCommentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_bottom)).setSelectPicMode(false);
        idle();
        activity.findViewById(R.id.btn_img).performClick();
        idle();
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("selectPic");
        dialog.getView().findViewById(R.id.dialog_gallery).performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
