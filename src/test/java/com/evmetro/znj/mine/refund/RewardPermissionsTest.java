/*
 * Checks the order of the reward entry's permission gates on forum posts. A logged-in user
 * rewarding their own post gets a toast, while another user's post opens the reward page. After
 * switching accounts, the server first requires real-name verification and then a sign-in, each
 * shown as a dialog.
 */
package com.evmetro.znj.mine.refund;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.locallife.pay.PayTests;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class RewardPermissionsTest extends PayTests {

    /**
     * Opens the post detail page through the navigation helper, passing the post id under the key
     * the page reads.
     */
    private static ForumDetailActivity post(int postId) {
        Bundle bundle = new Bundle();
        bundle.putInt("forum_post_id", postId);
        return open(ForumDetailActivity.class, host -> NavigationUtil.toForumDetail(host, bundle));
    }

    /**
     * The reward entry sits inside the detail list, so it is searched within the list after it has
     * been inflated.
     */
    private static View reward(Activity activity) {
        RecyclerView list = list(activity, R.id.recycler_view);
        waitFor(() -> list.findViewById(R.id.reward_enter_layout) != null);
        return list.findViewById(R.id.reward_enter_layout);
    }

    @Test
    public void rewardChecksSelfAndServerPermissions() {
        login();
        // Post 102 belongs to the first logged-in account, which triggers the self-reward toast.
        ForumDetailActivity own = post(102);
        reward(own).performClick();
        assertEquals("不能打赏自己哦", ShadowToast.getTextOfLatestToast());

        ForumDetailActivity other = post(101);
        reward(other).performClick();
        assertEquals(RewardDoActivity.class.getName(), next(other).getComponent().getClassName());

        // Fetching the second account's user info makes post 102 someone else's, so the request
        // reaches the server checks instead of the self check.
        LoginManager.getUserInfo("13800000002", "654321").blockingFirst();
        reward(own).performClick();
        waitFor(() -> dialogShowing("打赏需要先完成实名认证"));
        assertEquals("去认证", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(RealNameAuthenticationActivity.class.getName(), next(own).getComponent().getClassName());
        // After real-name verification through the user service, the same click moves on to the
        // sign-in requirement.
        RetrofitManager.getInstance().getUserService().realNameAuthentication("张三", "320102199001011234").blockingFirst();
        reward(own).performClick();
        waitFor(() -> dialogShowing("打赏需要先签到"));
    }
}
