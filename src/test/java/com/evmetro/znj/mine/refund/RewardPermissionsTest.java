package com.evmetro.znj.mine.refund;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.locallife.pay.PayTests;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.mine.reward.bean.RewardBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class RewardPermissionsTest extends AppTest {

    @Test
    public void rewardChecksSelfAndServerPermissions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardPermissions permissions = new RewardPermissions();
        login();
        permissions.toReward(activity, new RewardBean(1, "1", "11", "南京市民", "", "好帖"));
        assertEquals("不能打赏自己哦", ShadowToast.getTextOfLatestToast());

        permissions.toReward(activity, new RewardBean(1, "2", "11", "秦淮人家", "", "好帖"));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(RewardDoActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(next[0].getParcelableExtra("key_reward_bean"));

        LoginManager.getUserInfo("13800000002", "654321").blockingFirst();
        permissions.toReward(activity, new RewardBean(1, "1", "11", "南京市民", "", "好帖"));
        waitFor(() -> PayTests.dialogShowing("打赏需要先完成实名认证"));
        PayTests.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("去认证", PayTests.dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}
