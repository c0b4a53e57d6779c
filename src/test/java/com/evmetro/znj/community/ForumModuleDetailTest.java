/*
 * Covers the board detail for forum id "1": the header title, topic count and unfollowed label,
 * then the post list and the pinned post's link to post 101. It also clicks the banner ad, which
 * leads to CommonAdActivity; that activity starts the same post and finishes. Following needs
 * login, so the first tap starts LoginActivity and the tap after login flips the label. Sharing to
 * the timeline is checked through the array IWXAPI.getLastRequest returns, which holds the scene,
 * the share URL and the title in that order.
 */
package com.evmetro.znj.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ad.CommonAdActivity;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForumModuleDetailTest extends AppTest {

    @Test
    public void boardHeaderPostsTopPostBannerAdFollowAndShare() {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_forum_id", "1");
        ForumModuleDetailActivity activity = open(ForumModuleDetailActivity.class, host -> NavigationUtil.toForumModuleDetail(host, bundle));
        TextView title = activity.findViewById(R.id.forum_title);
        waitFor(() -> "南京生活".equals(title.getText().toString()));
        assertEquals("主题 2", text(activity, R.id.forum_subjectNum));
        assertEquals("关注", text(activity, R.id.tv_follow));
        RecyclerView posts = activity.findViewById(R.id.recycler_view);
        waitFor(() -> texts(posts).contains("新街口美食地图"));

        ViewGroup top = activity.findViewById(R.id.forum_top_post);
        // Child 0 of forum_top_post is a TextView with the pinned post's title; clicking it starts
        // ForumDetailActivity with int extra forum_post_id 101.
        assertEquals("周末去哪儿玩", ((TextView) top.getChildAt(0)).getText().toString());
        top.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForumDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("forum_post_id", 0));

        ViewGroup banner = activity.findViewById(R.id.forum_ad_banner);
        waitFor(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        // The banner click leads to CommonAdActivity, whose instance must itself start
        // ForumDetailActivity for post 101 and then finish.
        CommonAdActivity ad = start(CommonAdActivity.class);
        Intent post = shadowOf(ad).getNextStartedActivity();
        assertEquals(ForumDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(101, post.getIntExtra("forum_post_id", 0));
        assertTrue(ad.isFinishing());

        activity.findViewById(R.id.forum_follow_container).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        login();
        // The condition is always true, so only what waitFor does before its first check matters
        // before the second follow tap.
        waitFor(() -> true);
        activity.findViewById(R.id.forum_follow_container).performClick();
        TextView follow = activity.findViewById(R.id.tv_follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        // The pinned post must still be listed after the follow state changes.
        assertTrue(texts(activity.findViewById(R.id.forum_top_post)).contains("周末去哪儿玩"));

        activity.findViewById(R.id.forum_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat_circle).performClick();
        String[] request = IWXAPI.getLastRequest();
        assertEquals(String.valueOf(IWXAPI.SCENE_TIMELINE), request[0]);
        // The share URL is BASE_URL plus the shareById path, with the board id 1 as the query
        // value.
        assertEquals(Constants.BASE_URL + "h5/share/sqForum/shareById?id=1", request[1]);
        assertEquals("南京生活", request[2]);
    }
}
