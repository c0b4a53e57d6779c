package com.evmetro.znj.mine.refund;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.locallife.pay.PayTests;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RewardPermissionsTest extends AppTest {

    private static ForumDetailActivity post(int postId) {
        Bundle bundle = new Bundle();
        bundle.putInt("forum_post_id", postId);
        return PayTests.open(ForumDetailActivity.class, host -> NavigationUtil.toForumDetail(host, bundle));
    }

    private static View reward(Activity activity) {
        RecyclerView list = ((PullToRefreshRecyclerView) activity.findViewById(R.id.recycler_view)).getRefreshableView();
        waitFor(() -> list.findViewById(R.id.reward_enter_layout) != null);
        return list.findViewById(R.id.reward_enter_layout);
    }

    private static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void rewardChecksSelfAndServerPermissions() {
        login();
        ForumDetailActivity own = post(102);
        reward(own).performClick();
        assertEquals("不能打赏自己哦", ShadowToast.getTextOfLatestToast());

        ForumDetailActivity other = post(101);
        reward(other).performClick();
        assertEquals(RewardDoActivity.class.getName(), next(other).getComponent().getClassName());

        LoginManager.getUserInfo("13800000002", "654321").blockingFirst();
        reward(own).performClick();
        waitFor(() -> PayTests.dialogShowing("打赏需要先完成实名认证"));
        assertEquals("去认证", PayTests.dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        PayTests.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity auth = open(RealNameAuthenticationActivity.class, next(own));
        ((EditText) auth.findViewById(R.id.real_name_authentication_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.real_name_authentication_id_number)).setText("320102199001011234");
        auth.findViewById(R.id.auth_do_it).performClick();
        waitFor(auth::isFinishing);
        reward(own).performClick();
        waitFor(() -> PayTests.dialogShowing("打赏需要先签到"));
    }
}
