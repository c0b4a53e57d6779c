/*
 * Runs the balance and recharge pages in order as a logged-in user. The balance page must load its
 * figures and ad, mask the available amount when toggled and list three bills. The recharge page
 * must then reject an empty amount and succeed once an amount option is chosen.
 */
package com.evmetro.znj.mine.recharge;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.PayTests;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.njgdmm.lib.mmpay.MMPay;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class BalanceRechargeTest extends PayTests {

    @Test
    public void balanceShowsAmountsBillsAndHidesAndRechargeChecksTheAmountThenPays() {
        login();
        UserBalanceActivity balancePage = open(UserBalanceActivity.class, NavigationUtil::toBalance1);
        // Both the 150.00 total and the visible ad are awaited before the hide toggle is clicked,
        // so the masking check runs against loaded data.
        waitFor(() -> text(balancePage, R.id.balance_total_amount).equals("150.00") && balancePage.findViewById(R.id.common_ad_view_layout).isShown());
        balancePage.findViewById(R.id.balance_show_hide).performClick();
        assertEquals("****", text(balancePage, R.id.balance_available_amount));
        // The bills list is taken as the pager's child at index 0, so this relies on the first
        // page's view being attached first.
        RecyclerView bills = (RecyclerView) ((ViewPager) balancePage.findViewById(R.id.balance_viewpager)).getChildAt(0);
        waitFor(() -> bills.getAdapter().getItemCount() == 3);
        balancePage.findViewById(R.id.balance_recharge).performClick();
        BalanceRechargeActivity activity = start(BalanceRechargeActivity.class);
        PayCategoryLayout payments = activity.findViewById(R.id.recharge_payments_layout);
        TextView nickName = activity.findViewById(R.id.recharge_nickname);
        TextView balance = activity.findViewById(R.id.recharge_balance_amount);
        // Two payment categories, the nickname and the ¥120.00 balance must all be loaded before
        // the confirm button is tested against this state.
        waitFor(() -> payments.getChildCount() == 2 && "南京市民".equals(nickName.getText().toString())
                && "¥120.00".equals(balance.getText().toString()));

        activity.findViewById(R.id.recharge_confirm_pay).performClick();
        waitFor(() -> "请输入充值金额".equals(ShadowToast.getTextOfLatestToast()));

        AmountOptionLayout options = activity.findViewById(R.id.recharge_amount_option_layout);
        // Option index 1 is the one that sets the total to ¥100.00.
        options.getChildAt(1).performClick();
        assertEquals("¥100.00", text(activity, R.id.recharge_total_amount));
        // This is set before the second confirm click, so the payment started by that click
        // answers as paid.
        MMPay.answerPaid(true);
        activity.findViewById(R.id.recharge_confirm_pay).performClick();
        // The starting ¥120.00 plus the ¥100.00 recharge gives the ¥220.00 the balance label must
        // show.
        waitFor(() -> ShadowToast.showedToast("充值成功") && "¥220.00".equals(balance.getText().toString()));
    }
}
