package com.evmetro.znj.mine.recharge;

import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.PayTests;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.njgdmm.lib.mmpay.MMPay;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BalanceRechargeTest extends PayTests {

    @Test
    public void rechargeChecksTheAmountThenPays() {
        login();
        UserBalanceActivity balancePage = open(UserBalanceActivity.class, NavigationUtil::toBalance1);
        balancePage.findViewById(R.id.balance_recharge).performClick();
        BalanceRechargeActivity activity = open(BalanceRechargeActivity.class,
                shadowOf(balancePage).getNextStartedActivity());
        PayCategoryLayout payments = activity.findViewById(R.id.recharge_payments_layout);
        TextView nickName = activity.findViewById(R.id.recharge_nickname);
        TextView balance = activity.findViewById(R.id.recharge_balance_amount);
        waitFor(() -> payments.getChildCount() == 2 && "南京市民".equals(nickName.getText().toString())
                && "¥120.00".equals(balance.getText().toString()));

        activity.findViewById(R.id.recharge_confirm_pay).performClick();
        waitFor(() -> "请输入充值金额".equals(ShadowToast.getTextOfLatestToast()));

        AmountOptionLayout options = activity.findViewById(R.id.recharge_amount_option_layout);
        options.getChildAt(1).performClick();
        assertEquals("¥100.00", ((TextView) activity.findViewById(R.id.recharge_total_amount)).getText().toString());
        MMPay.answerPaid(true);
        activity.findViewById(R.id.recharge_confirm_pay).performClick();
        waitFor(() -> ShadowToast.showedToast("充值成功") && "¥220.00".equals(balance.getText().toString()));
    }
}
