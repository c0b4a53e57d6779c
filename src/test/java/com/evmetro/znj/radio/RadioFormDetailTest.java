package com.evmetro.znj.radio;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.formdetail.RadioFormDetailActivity;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class RadioFormDetailTest extends RadioTest {

    @Test
    public void programDetailWithRepliesAndComments() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("intent_key_index", 101);
        NavigationUtil.toFMCardDetail(RuntimeEnvironment.getApplication(), bundle);
        RadioFormDetailActivity activity = start(RadioFormDetailActivity.class);
        RecyclerView comments = ((PullToRefreshRecyclerView) activity.findViewById(R.id.recycler_view)).getRefreshableView();
        waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("早间新闻 12月1日", text(activity, R.id.tv_forum_title));
        assertEquals("评论（1）", text(activity, R.id.tv_assess_count));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_return_hear).getVisibility());

        activity.findViewById(R.id.send_msg).performClick();
        assertEquals("com.evmetro.znj.login.LoginActivity", nextName());
        login();
        idle();
        activity.findViewById(R.id.send_msg).performClick();
        assertEquals(activity.getString(R.string.broadcast_video_live_msg_content_is_empty), ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) activity.findViewById(R.id.topic_et_reply)).setText("节目很棒");
        activity.findViewById(R.id.send_msg).performClick();
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("评论（2）", text(activity, R.id.tv_assess_count));

        activity.findViewById(R.id.tv_order).performClick();
        waitFor(() -> "倒序".equals(text(activity, R.id.tv_order)));
        comments.measure(0, 0);
        comments.layout(0, 0, 1000, 2000);
        waitFor(() -> text(comments.getChildAt(0), R.id.tv_title).endsWith("节目很棒"));

        idle();
        activity.findViewById(R.id.tv_collected).performClick();
        waitFor(() -> "已收藏".equals(text(activity, R.id.tv_collected)));
        idle();
        activity.findViewById(R.id.tv_collected).performClick();
        waitFor(() -> "收藏".equals(text(activity, R.id.tv_collected)));

        idle();
        activity.findViewById(R.id.tv_goall_hear).performClick();
        assertEquals(AllReturnHearActivity.class.getName(), nextName());
    }
}
