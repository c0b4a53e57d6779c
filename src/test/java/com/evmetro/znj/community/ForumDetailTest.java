/*
 * Opens the detail of post 101 through NavigationUtil.toForumDetail and checks the header, the
 * single existing reply, the reply count, and the arrow link to the board detail with forum id
 * "1". After login, it checks that an empty reply is refused with a toast. It then sends text with
 * one picked photo and confirms the new reply, the new count, the cleared input and the upload
 * recorded by the stub routes. Finally, the sort control must move the new reply ahead of the
 * older one.
 */
package com.evmetro.znj.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.stub.ForumRoutes;
import com.evmetro.znj.stub.RadioRoutes;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForumDetailTest extends AppTest {

    @Test
    public void postHeaderRepliesSortAndReply() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("forum_post_id", 101);
        ForumDetailActivity activity = open(ForumDetailActivity.class, host -> NavigationUtil.toForumDetail(host, bundle));
        RecyclerView list = list(activity, R.id.recycler_view);
        waitFor(() -> texts(list).contains("周末去哪儿玩"));
        assertTrue(texts(list).contains("南京生活"));
        assertTrue(texts(list).contains("中山陵不错"));
        assertEquals("全部回复(1)", text(list, R.id.tv_assess_count));

        list.findViewById(R.id.arrow_right).performClick();
        Intent module = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForumModuleDetailActivity.class.getName(), module.getComponent().getClassName());
        assertEquals("1", module.getStringExtra("intent_key_forum_id"));

        login();
        // The condition is always true, so only what waitFor does before its first check matters
        // here.
        waitFor(() -> true);
        activity.findViewById(R.id.send_msg).performClick();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

        waitFor(() -> true);
        ((EditText) activity.findViewById(R.id.topic_et_reply)).setText("我也想去");
        activity.findViewById(R.id.btn_img).performClick();
        // pickPhoto is given two bytes; after sending, the same two bytes must appear in
        // RadioRoutes.uploads under "upload/" plus the image name stored on the last reply.
        pickPhoto(activity, (byte) 4, (byte) 5);
        assertEquals("1", text(activity, R.id.forum_detail_img_num));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.community_populate_layout)).getChildCount());
        idle();
        activity.findViewById(R.id.send_msg).performClick();
        waitFor(() -> texts(list).contains("我也想去") && texts(list).contains("全部回复(2)"));
        assertEquals("", ((EditText) activity.findViewById(R.id.topic_et_reply)).getText().toString());
        // The last entry in ForumRoutes.replies is the reply just sent, and its "imgs" value forms
        // the key for the upload check below.
        String image = ForumRoutes.replies.get(ForumRoutes.replies.size() - 1).get("imgs").getAsString();
        assertArrayEquals(new byte[]{4, 5}, RadioRoutes.uploads.get("upload/" + image));

        list.findViewById(R.id.tv_sort).performClick();
        // Ordering is checked by text index: after sorting, the new reply must come before the
        // older one.
        waitFor(() -> texts(list).indexOf("我也想去") < texts(list).indexOf("中山陵不错"));
    }
}
