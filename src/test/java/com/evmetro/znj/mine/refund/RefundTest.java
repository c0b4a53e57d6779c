package com.evmetro.znj.mine.refund;

import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.order.OrdersTest;
import com.evmetro.znj.stub.LoginRoutes;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class RefundTest extends OrdersTest {

    @Test
    public void withdrawChecksAmountProtocolAndSmsCode() throws Exception {
        login();
        UserBalanceActivity balance = Robolectric.setupActivity(UserBalanceActivity.class);
        click(balance.findViewById(R.id.balance_refund));
        RefundActivity activity = launch(nextStarted(balance));
        TextView max = activity.findViewById(R.id.refund_max_amount);
        waitFor(() -> max.length() > 0);
        assertEquals("¥120.00", max.getText().toString());
        assertEquals("南京银行 (2222)", ((TextView) activity.findViewById(R.id.refund_bank_card_layout)).getText().toString());

        click(activity.findViewById(R.id.refund_next_button));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.refund_amount)).setText("600");
        click(activity.findViewById(R.id.refund_next_button));
        assertEquals("提现金额超出可提现余额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.refund_amount)).setText("100");
        click(activity.findViewById(R.id.refund_next_button));
        assertEquals("请先同意提现协议", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.refund_way));
        click(dialog().findViewById(R.id.radio_button_normal));
        assertEquals("¥2.00", ((TextView) activity.findViewById(R.id.refund_poundage_fee)).getText().toString());
        activity.findViewById(R.id.refund_checkbox).performClick();
        click(activity.findViewById(R.id.refund_next_button));
        waitFor(() -> activity.findViewById(R.id.confirm_refund_amount) != null);
        assertEquals("¥100.00", ((TextView) activity.findViewById(R.id.confirm_refund_amount)).getText().toString());
        assertEquals("138****0001", ((TextView) activity.findViewById(R.id.confirm_refund_binded_phone)).getText().toString());

        click(activity.findViewById(R.id.confirm_refund_next));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.confirm_refund_sms_verify_code)).setText("000000");
        click(activity.findViewById(R.id.confirm_refund_next));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        click(activity.findViewById(R.id.confirm_refund_reobtain));
        waitFor(() -> ((TextView) activity.findViewById(R.id.confirm_refund_reobtain)).getText().toString().endsWith("s后重发"));
        ((EditText) activity.findViewById(R.id.confirm_refund_sms_verify_code)).setText(LoginRoutes.sentCode("withdraw", "13800000001"));
        click(activity.findViewById(R.id.confirm_refund_next));
        waitFor(activity::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        NavigationUtil.toRefund(RuntimeEnvironment.getApplication(), null);
        RefundActivity again = launch(nextStarted(null));
        waitFor(() -> "¥18.00".contentEquals(((TextView) again.findViewById(R.id.refund_max_amount)).getText()));
    }
}
