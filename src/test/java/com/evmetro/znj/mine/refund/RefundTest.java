/*
 * Covers two flows reached from the user pages. A withdrawal goes from the balance page through
 * amount checks, protocol consent, a fee choice and SMS confirmation. The red-envelope picker
 * filters valid and expired entries and returns the chosen id to its caller.
 */
package com.evmetro.znj.mine.refund;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.MineTest;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.order.OrdersTest;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.stub.LoginRoutes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RefundTest extends OrdersTest {

    @Test
    public void withdrawChecksAmountProtocolAndSmsCode() throws Exception {
        UserBalanceActivity balance = Robolectric.setupActivity(UserBalanceActivity.class);
        click(balance.findViewById(R.id.balance_refund));
        // The refund page is built from the intent that the refund button started on the balance
        // page.
        RefundActivity activity = launch(nextStarted(balance));
        TextView max = activity.findViewById(R.id.refund_max_amount);
        // The maximum amount loads asynchronously, so its text is awaited before the exact value
        // is compared.
        waitFor(() -> max.length() > 0);
        assertEquals("¥120.00", max.getText().toString());
        assertEquals("南京银行 (2222)", text(activity, R.id.refund_bank_card_layout));

        // The next button checks its inputs in a fixed order, each blocking the next: an empty
        // amount, then an amount above the ¥120.00 maximum (600), then the unchecked protocol.
        click(activity.findViewById(R.id.refund_next_button));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.refund_amount, "600");
        click(activity.findViewById(R.id.refund_next_button));
        assertEquals("提现金额超出可提现余额", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.refund_amount, "100");
        click(activity.findViewById(R.id.refund_next_button));
        assertEquals("请先同意提现协议", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.refund_way));
        // Choosing the normal withdrawal way in the dialog shows a ¥2.00 fee for the ¥100 amount.
        click(dialog().findViewById(R.id.radio_button_normal));
        assertEquals("¥2.00", text(activity, R.id.refund_poundage_fee));
        activity.findViewById(R.id.refund_checkbox).performClick();
        click(activity.findViewById(R.id.refund_next_button));
        // The confirmation views appear inside the same activity, so their presence is awaited
        // rather than a new page.
        waitFor(() -> activity.findViewById(R.id.confirm_refund_amount) != null);
        assertEquals("¥100.00", text(activity, R.id.confirm_refund_amount));
        assertEquals("138****0001", text(activity, R.id.confirm_refund_binded_phone));

        click(activity.findViewById(R.id.confirm_refund_next));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // A wrong code only toasts after the server answers, which is why the next check waits.
        type(activity, R.id.confirm_refund_sms_verify_code, "000000");
        click(activity.findViewById(R.id.confirm_refund_next));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        click(activity.findViewById(R.id.confirm_refund_reobtain));
        // Re-requesting the code starts a countdown whose label ends with the resend suffix.
        waitFor(() -> text(activity, R.id.confirm_refund_reobtain).endsWith("s后重发"));
        // The code the stub routes recorded for the withdraw purpose and that phone number is
        // typed in, so verification passes.
        type(activity, R.id.confirm_refund_sms_verify_code, LoginRoutes.sentCode("withdraw", "13800000001"));
        click(activity.findViewById(R.id.confirm_refund_next));
        waitFor(activity::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        UserBalanceActivity after = Robolectric.setupActivity(UserBalanceActivity.class);
        // The new available amount 18.00 equals 120.00 minus the 100.00 withdrawn and the 2.00
        // fee.
        waitFor(() -> "18.00".equals(text(after, R.id.balance_available_amount)));
    }

    @Test
    public void listsValidThenExpiredAndReturnsTheChosenOne() throws Exception {
        MainActivity main = MineTest.openMineTab();
        click(main.findViewById(R.id.user_info_red_packets));
        RedEnvelopeActivity activity = launch(nextStarted(main));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Each press of the same button switches the listed group: first 2 items, then 1, then 2
        // again.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(activity.findViewById(R.id.red_envelope_button));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(activity.findViewById(R.id.red_envelope_button));
        // The laid-out child count is awaited as well, because getChildAt(1) needs the row view to
        // exist and not just the adapter item.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        click(activity.findViewById(R.id.btn_ok));
        // A default of 0 makes a missing extra fail against the expected id 2.
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("intent_key_red_envelope_id", 0));
        assertTrue(activity.isFinishing());
    }
}
