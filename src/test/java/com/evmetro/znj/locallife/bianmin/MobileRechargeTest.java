package com.evmetro.znj.locallife.bianmin;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity;
import com.evmetro.znj.locallife.pay.PayTests;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.njgdmm.lib.mmpay.MMPay;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MobileRechargeTest extends AppTest {

    @After
    public void unpaid() {
        MMPay.answerPaid(false);
    }

    @Test
    public void topUpWithPayPasswordRetryCancelThenPay() {
        login();
        MobileRechargeActivity activity = PayTests.open(MobileRechargeActivity.class, NavigationUtil::toMobileRecharge);
        PayCategoryLayout payments = activity.findViewById(R.id.payment_option_layout);
        TextView sale = activity.findViewById(R.id.bianmin_huafei_chongzhi_sale);
        waitFor(() -> payments.getChildCount() == 2 && "¥98".equals(sale.getText().toString()));
        assertEquals("138 0000 0001", ((TextView) activity.findViewById(R.id.huafei_phone_number)).getText().toString());
        waitFor(() -> PayTests.dialogShowing("话费充值将在24小时内到账，如有疑问请联系客服。"));
        PayTests.dialog().dismiss();

        ((android.view.ViewGroup) activity.findViewById(R.id.huafei_choose_container)).getChildAt(1).performClick();
        assertEquals("¥196", sale.getText().toString());

        activity.findViewById(R.id.chongzhi_huafei_pay).performClick();
        waitFor(() -> PayTests.passwordDialogShowing(true));
        PayTests.enterPayPassword("000000");
        waitFor(() -> PayTests.passwordDialogShowing(false));
        PayTests.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> PayTests.passwordDialogShowing(true));
        PayTests.enterPayPassword("123456");
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));

        MMPay.answerPaid(true);
        activity.findViewById(R.id.chongzhi_huafei_pay).performClick();
        waitFor(() -> PayTests.passwordDialogShowing(true));
        PayTests.enterPayPassword("123456");
        Intent[] result = new Intent[1];
        waitFor(() -> (result[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Html5Activity.class.getName(), result[0].getComponent().getClassName());
        assertTrue(result[0].getStringExtra(Html5Activity.KEY_URL).endsWith("h5/pay/result?amount=196.0"));
        assertEquals("138 0000 0001".replace(" ", ""),
                result[0].getStringArrayListExtra("key_pay_result_detail").get(1));
    }
}
