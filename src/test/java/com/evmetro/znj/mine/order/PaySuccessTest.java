package com.evmetro.znj.mine.order;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailVoucherActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.order.detail.PhysicalOrderDetailActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PaySuccessTest extends OrdersTest {
    private MainActivity host;

    @Before
    public void setUp() {
        login();
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Bundle parent(String parentOrderSn) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_parnet_order_sn", parentOrderSn);
        return bundle;
    }

    @Test
    public void physicalPaySuccessOpensOrderDetail() throws Exception {
        Bundle bundle = parent("P9001");
        bundle.putBoolean("isContainPhysical", true);
        NavigationUtil.toPaySuccess(host, bundle);
        PaySuccessActivity activity = launch(nextStarted(host));
        waitFor(() -> activity.findViewById(R.id.pay_success_buyer_pay_amount) != null);
        assertEquals("¥124.00", ((TextView) activity.findViewById(R.id.pay_success_buyer_pay_amount)).getText().toString());
        click(activity.findViewById(R.id.query_order));
        assertEquals(PhysicalOrderDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void voucherPaySuccessShowsCodesAndQrCode() throws Exception {
        NavigationUtil.toPaySuccessVoucher(host, parent("P9004"));
        PaySuccessActivity activity = launch(nextStarted(host));
        waitFor(() -> activity.findViewById(R.id.flex_box_layout) != null);
        ViewGroup codes = activity.findViewById(R.id.item_vouchers_flexboxlayout);
        assertEquals(2, codes.getChildCount());
        click(activity.findViewById(R.id.query_order_goback_home_container));
        assertEquals(OrderDetailVoucherActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        click(activity.findViewById(R.id.img_setup_qrcode));
        SelectVouchersActivity select = launch(nextStarted(activity));
        assertFalse(select.findViewById(R.id.select_vouchers_generate_qrcode).isEnabled());
        click(select.findViewById(R.id.item_select_coupon_select_all));
        assertTrue(select.findViewById(R.id.select_vouchers_generate_qrcode).isEnabled());
        click(select.findViewById(R.id.select_vouchers_generate_qrcode));
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        dialog().getWindow().getDecorView().findViewsWithText(found, "znj:vouchers:9004:", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertNotNull(((ImageView) found.get(0)).getDrawable());
    }

    @Test
    public void qrCodePaySuccessAndWaitingPayment() throws Exception {
        NavigationUtil.toPaySuccessQRCode(host, parent("P9004"));
        PaySuccessQRCodeActivity activity = launch(nextStarted(host));
        waitFor(() -> ((TextView) activity.findViewById(R.id.shop_name)).length() > 0);
        assertEquals("秦淮影院", ((TextView) activity.findViewById(R.id.shop_name)).getText().toString());
        click(activity.findViewById(R.id.query_order));
        assertEquals(OrderDetailVoucherActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        NavigationUtil.toWaitingPayment(host);
        WaitingPaymentActivity waiting = launch(nextStarted(host));
        click(waiting.findViewById(R.id.wait_pay_continue));
        assertEquals(Constants.TAB_INDEX_LOCALLIFE, nextStarted(waiting).getIntExtra("intent_key_fragment_pos", -1));
    }
}
