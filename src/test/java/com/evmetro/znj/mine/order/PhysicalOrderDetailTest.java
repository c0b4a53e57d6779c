package com.evmetro.znj.mine.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.detail.PhysicalOrderDetailActivity;
import com.evmetro.znj.mine.order.detail.adapter.PhysicalOrderDetailAdapter;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.njgdmm.lib.mmpay.MMPay;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PhysicalOrderDetailTest extends OrdersTest {

    @Before
    public void setUp() {
        login();
    }

    private PhysicalOrderDetailActivity open(int orderId) throws Exception {
        NavigationUtil.toOrderDetail(RuntimeEnvironment.getApplication(), orderId, false);
        PhysicalOrderDetailActivity activity = launch(nextStarted(null));
        waitFor(() -> activity.findViewById(R.id.recipient_nickname) != null);
        return activity;
    }

    @Test
    public void confirmReceiptShowsDetailAndOpensTradingSuccess() throws Exception {
        PhysicalOrderDetailActivity activity = open(9001);
        assertEquals("南京市民", ((TextView) activity.findViewById(R.id.recipient_nickname)).getText().toString());
        assertEquals("金陵小铺", ((TextView) activity.findViewById(R.id.order_store_name)).getText().toString());
        assertEquals("¥124.00", ((TextView) activity.findViewById(R.id.real_fee)).getText().toString());
        activity.findViewById(R.id.order_btn_confirm).performClick();
        confirmDialog();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(activity)) != null);
        assertTrue(next[0].getStringExtra(Html5Activity.KEY_URL).contains("tradingSuccess?orderId=9001"));
    }

    @Test
    public void refundOfUnsentOrderOpensUnsendRefund() throws Exception {
        PhysicalOrderDetailActivity activity = open(9003);
        activity.findViewById(R.id.order_btn_return).performClick();
        assertEquals(ReGoodsUnsendActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void waitingPaymentCountsDownAndCancels() throws Exception {
        PhysicalOrderDetailActivity activity = open(9002);
        waitFor(() -> ((TextView) activity.findViewById(R.id.pay_count_down)).getText().toString().startsWith("剩余支付时间 2"));
        activity.findViewById(R.id.order_btn_cancel).performClick();
        confirmDialog();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(activity)) != null);
        assertTrue(next[0].getStringExtra(Html5Activity.KEY_URL).contains("order/list"));
    }

    @Test
    public void continuePayingOpensPaySuccessOnlyWhenPaid() throws Exception {
        PhysicalOrderDetailActivity activity = open(9006);
        activity.findViewById(R.id.order_btn_pay).performClick();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> !((PhysicalOrderDetailAdapter) list.getAdapter()).getObserver().isDisposed());
        MMPay.answerPaid(true);
        try {
            activity.findViewById(R.id.order_btn_pay).performClick();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = nextStarted(activity)) != null);
            assertEquals(PaySuccessActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals("P9006", next[0].getStringExtra("intent_key_parnet_order_sn"));
        } finally {
            MMPay.answerPaid(false);
        }
    }

    @Test
    public void deleteCancelledOrder() throws Exception {
        PhysicalOrderDetailActivity activity = open(9005);
        activity.findViewById(R.id.order_btn_delete).performClick();
        confirmDialog();
        waitFor(activity::isFinishing);
    }
}
