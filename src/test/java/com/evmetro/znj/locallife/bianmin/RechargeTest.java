/*
 * Covers two payment flows, mobile top-up and water bill payment, each reached by tapping the ad
 * banner on a host page. Each flow passes through CommonAdActivity before the target screen is
 * built. Both tests rely on MMPay answering "unpaid" until answerPaid(true) is called, with the
 * reset to unpaid after every test inherited from PayTests. They then follow the intents each
 * screen starts, building the next activity from them and checking the payment result page and its
 * extras.
 */
package com.evmetro.znj.locallife.bianmin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ad.CommonAdActivity;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeGroupChooseActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargePayActivity;
import com.evmetro.znj.locallife.pay.PayTests;
import com.evmetro.znj.locallife.sign.SignHomeActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.njgdmm.lib.mmpay.MMPay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RechargeTest extends PayTests {

    /**
     * Waits until the ad banner has been laid out with a nonzero height, then taps its first
     * child. The ad page is built from the intent the host started, and the requested activity is
     * built from the ad page's next intent, so a banner that links elsewhere fails at that last
     * step.
     */
    private static <T extends Activity> T throughAd(Activity page, Class<T> type) {
        waitFor(() -> page.findViewById(R.id.common_ad_view_layout).getHeight() > 0);
        ((ViewGroup) page.findViewById(R.id.common_ad_view_layout)).getChildAt(0).performClick();
        Activity ad = Robolectric.buildActivity(CommonAdActivity.class, next(page)).setup().get();
        return Robolectric.buildActivity(type, next(ad)).setup().get();
    }

    @Test
    public void topUpWithPayPasswordRetryCancelThenPay() {
        login();
        // The area id is passed in the bundle that NavigationUtil.toTwoLevel uses to open
        // GoodsListActivity.
        Bundle area = new Bundle();
        area.putInt("intent_key_area_id", 1);
        MobileRechargeActivity activity = throughAd(open(GoodsListActivity.class, host -> NavigationUtil.toTwoLevel(host, area)),
                MobileRechargeActivity.class);
        PayCategoryLayout payments = activity.findViewById(R.id.payment_option_layout);
        TextView sale = activity.findViewById(R.id.bianmin_huafei_chongzhi_sale);
        // Waits until both payment options and the default denomination's ¥98 sale price are
        // loaded.
        waitFor(() -> payments.getChildCount() == 2 && "¥98".equals(sale.getText().toString()));
        assertEquals("138 0000 0001", text(activity, R.id.huafei_phone_number));
        // The arrival-time notice pops up on its own and is dismissed before the first tap.
        waitFor(() -> dialogShowing("话费充值将在24小时内到账，如有疑问请联系客服。"));
        dialog().dismiss();

        ((ViewGroup) activity.findViewById(R.id.huafei_choose_container)).getChildAt(1).performClick();
        assertEquals("¥196", sale.getText().toString());

        activity.findViewById(R.id.chongzhi_huafei_pay).performClick();
        // One wrong password, then a retry and the correct one; MMPay still answers unpaid at this
        // point, so the flow ends with the payment-cancelled toast.
        enterPayPasswordAfterRetry("000000");
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));

        // From here MMPay reports success, so this pay opens Html5Activity with the amount 196.0.
        // The detail list holds the phone at index 1, without the spaces shown on screen.
        MMPay.answerPaid(true);
        activity.findViewById(R.id.chongzhi_huafei_pay).performClick();
        enterPayPassword("123456");
        Intent result = next(activity);
        assertEquals(Html5Activity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra(Html5Activity.KEY_URL).endsWith("h5/pay/result?amount=196.0"));
        assertEquals("13800000001", result.getStringArrayListExtra("key_pay_result_detail").get(1));
    }

    @Test
    public void addAccountInGroupThenPayTheBill() {
        login();
        WaterRechargeActivity activity = throughAd(open(SignHomeActivity.class, NavigationUtil::toSign), WaterRechargeActivity.class);
        // With no saved account, pressing next without a number must give the enter-account toast.
        waitFor(() -> activity.findViewById(R.id.recharge_no_account_container).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.bianmin_water_recharge_next_button).performClick();
        waitFor(() -> "请输入缴费户号".equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.bianmin_water_recharge_group_box_no_account).performClick();
        // The group picker is started for a result; its result code and intent are fed back by
        // hand through receiveResult, and the chosen group's name must then appear.
        Intent choose = shadowOf(activity).getNextStartedActivity();
        WaterRechargeGroupChooseActivity chooser = Robolectric.buildActivity(WaterRechargeGroupChooseActivity.class, choose)
                .setup().get();
        RecyclerView groups = chooser.findViewById(R.id.bianmin_group_box);
        waitFor(() -> groups.getChildCount() == 2);
        groups.getChildAt(0).performClick();
        shadowOf(activity).receiveResult(choose, shadowOf(chooser).getResultCode(),
                shadowOf(chooser).getResultIntent());
        assertEquals("我家", text(activity, R.id.water_recharge_group_tv_no_account));

        ((EditText) activity.findViewById(R.id.editText_no_account)).setText("1001");
        activity.findViewById(R.id.bianmin_water_recharge_next_button).performClick();
        WaterRechargePayActivity pay = Robolectric.buildActivity(WaterRechargePayActivity.class, next(activity)).setup().get();
        waitFor(() -> pay.findViewById(R.id.water_recharge_ready_to_pay_box).getVisibility() == View.VISIBLE);
        // Account 1001 is expected to owe 36.50, and after the query the recharge page's account
        // list holds one entry.
        assertEquals("36.50", text(pay, R.id.water_recharge_pay_num));
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.water_recharge_account_list)).getAdapter().getItemCount() == 1);

        MMPay.answerPaid(true);
        pay.findViewById(R.id.water_recharge_pay_now).performClick();
        assertEquals(Html5Activity.class.getName(), next(pay).getComponent().getClassName());
        // Reopening the pay page with the same intent after a successful payment must show the
        // nothing-to-pay state.
        WaterRechargePayActivity again = Robolectric.buildActivity(WaterRechargePayActivity.class, pay.getIntent()).setup().get();
        waitFor(() -> again.findViewById(R.id.water_recharge_no_to_pay).getVisibility() == View.VISIBLE);
    }
}
