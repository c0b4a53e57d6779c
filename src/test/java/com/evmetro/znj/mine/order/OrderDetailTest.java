/*
 * Tests the order detail and payment result screens. Orders open through openOrder from
 * OrdersTest, or through the H5 order list, whose WebViewClient is handed a detail URL.
 * Pay-success pages open through NavigationUtil calls with a bundle carrying the parent order
 * number. Each test waits for a view that shows the data has loaded, presses action buttons,
 * confirms the dialog, and checks the next started intent or that the activity finishes. Login
 * runs in the @Before method inherited from OrdersTest.
 */
package com.evmetro.znj.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.MineTest;
import com.evmetro.znj.mine.order.detail.OrderDetailVoucherActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.order.detail.PhysicalOrderDetailActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.order.detail.adapter.PhysicalOrderDetailAdapter;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.njgdmm.lib.mmpay.MMPay;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailTest extends OrdersTest {

    private static PhysicalOrderDetailActivity open(int orderId) throws Exception {
        // Uses the recipient nickname as the ready marker for a physical order; voucher is passed
        // as false.
        return openOrder(orderId, false, R.id.recipient_nickname);
    }

    private static Bundle parent(String parentOrderSn) {
        Bundle bundle = new Bundle();
        // The key is spelled as it stands, matching the extra that is read back in the pay test.
        bundle.putString("intent_key_parnet_order_sn", parentOrderSn);
        return bundle;
    }

    @Test
    public void confirmReceiptShowsDetailAndOpensTradingSuccess() throws Exception {
        MainActivity main = MineTest.openMineTab();
        click(main.findViewById(R.id.user_info_query_all_order));
        Html5Activity list = launch(nextStarted(main));
        WebView page = list.findViewById(R.id.webview);
        // Passing a detail URL to the page's WebViewClient makes the H5 list start the native
        // detail activity, which is launched next.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, Constants.BASE_URL + "h5/order/detail?id=9001&voucher=0");
        PhysicalOrderDetailActivity activity = launch(nextStarted(list));
        // The view is looked up by id until it exists, because it is checked only after the order
        // data has loaded.
        waitFor(() -> activity.findViewById(R.id.recipient_nickname) != null);
        assertEquals("南京市民", text(activity, R.id.recipient_nickname));
        assertEquals("金陵小铺", text(activity, R.id.order_store_name));
        assertEquals("¥124.00", text(activity, R.id.real_fee));
        activity.findViewById(R.id.order_btn_confirm).performClick();
        confirmDialog();
        // Confirming receipt for order 9001 must open an H5 page whose URL carries the
        // trading-success path with that id.
        assertTrue(next(activity).getStringExtra(Html5Activity.KEY_URL).contains("tradingSuccess?orderId=9001"));
    }

    @Test
    public void waitingPaymentCountsDownAndCancels() throws Exception {
        PhysicalOrderDetailActivity activity = open(9002);
        // Only the prefix up to the first digit is checked, so the countdown may tick while the
        // test waits.
        waitFor(() -> text(activity, R.id.pay_count_down).startsWith("剩余支付时间 2"));
        activity.findViewById(R.id.order_btn_cancel).performClick();
        confirmDialog();
        assertTrue(next(activity).getStringExtra(Html5Activity.KEY_URL).contains("order/list"));
    }

    @Test
    public void continuePayingOpensPaySuccessOnlyWhenPaid() throws Exception {
        PhysicalOrderDetailActivity activity = open(9006);
        // The first attempt is expected to be cancelled. The test then waits until the adapter's
        // observer is no longer disposed before trying again.
        activity.findViewById(R.id.order_btn_pay).performClick();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> !((PhysicalOrderDetailAdapter) list.getAdapter()).getObserver().isDisposed());
        // answerPaid(true) makes MMPay report a paid result; finally resets it to false so later
        // tests see the same behaviour as the first attempt here.
        MMPay.answerPaid(true);
        try {
            activity.findViewById(R.id.order_btn_pay).performClick();
            Intent next = next(activity);
            assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
            // The parent order number is "P" followed by the order id, as with P9001 and P9004
            // elsewhere.
            assertEquals("P9006", next.getStringExtra("intent_key_parnet_order_sn"));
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

    @Test
    public void physicalPaySuccessOpensOrderDetail() throws Exception {
        Bundle bundle = parent("P9001");
        // With isContainPhysical set, query_order must open PhysicalOrderDetailActivity instead of
        // the voucher detail.
        bundle.putBoolean("isContainPhysical", true);
        PaySuccessActivity activity = open(PaySuccessActivity.class, host -> NavigationUtil.toPaySuccess(host, bundle));
        waitFor(() -> activity.findViewById(R.id.pay_success_buyer_pay_amount) != null);
        assertEquals("¥124.00", text(activity, R.id.pay_success_buyer_pay_amount));
        click(activity.findViewById(R.id.query_order));
        assertEquals(PhysicalOrderDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void voucherPaySuccessShowsCodesAndQrCode() throws Exception {
        PaySuccessActivity activity = open(PaySuccessActivity.class, host -> NavigationUtil.toPaySuccessVoucher(host, parent("P9004")));
        waitFor(() -> activity.findViewById(R.id.flex_box_layout) != null);
        // Order P9004 is expected to carry two voucher codes.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.item_vouchers_flexboxlayout)).getChildCount());
        click(activity.findViewById(R.id.query_order_goback_home_container));
        assertEquals(OrderDetailVoucherActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        click(activity.findViewById(R.id.img_setup_qrcode));
        SelectVouchersActivity select = launch(nextStarted(activity));
        // Generate stays disabled until vouchers are selected, and select-all enables it.
        assertFalse(select.findViewById(R.id.select_vouchers_generate_qrcode).isEnabled());
        click(select.findViewById(R.id.item_select_coupon_select_all));
        assertTrue(select.findViewById(R.id.select_vouchers_generate_qrcode).isEnabled());
        click(select.findViewById(R.id.select_vouchers_generate_qrcode));
        ArrayList<View> found = new ArrayList<>();
        // The QR ImageView is found by its content description, which starts with a prefix that
        // includes the order id; findViewsWithText matches substrings, ignoring case.
        dialog().getWindow().getDecorView().findViewsWithText(found, "znj:vouchers:9004:", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertNotNull(((ImageView) found.get(0)).getDrawable());
    }

    @Test
    public void qrCodePaySuccessAndWaitingPayment() throws Exception {
        Html5Activity pay = open(Html5Activity.class, host -> NavigationUtil.toHtml5(host, Constants.BASE_URL + "h5/qrpay?storeId=3", null));
        WebView page = pay.findViewById(R.id.webview);
        // The success URL carries the order number as id, and the page must start
        // PaySuccessQRCodeActivity for it.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, Constants.BASE_URL + "h5/qrpay/success?id=P9004");
        PaySuccessQRCodeActivity activity = launch(nextStarted(pay));
        waitFor(() -> ((TextView) activity.findViewById(R.id.shop_name)).length() > 0);
        assertEquals("秦淮影院", text(activity, R.id.shop_name));
        click(activity.findViewById(R.id.query_order));
        assertEquals(OrderDetailVoucherActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // The toWaitingPayment method reference fits the same host callback that the lambdas above
        // use.
        WaitingPaymentActivity waiting = open(WaitingPaymentActivity.class, NavigationUtil::toWaitingPayment);
        click(waiting.findViewById(R.id.wait_pay_continue));
        // Continue returns to MainActivity on the local-life tab; the default of -1 makes a
        // missing extra fail the check.
        assertEquals(Constants.TAB_INDEX_LOCALLIFE, nextStarted(waiting).getIntExtra("intent_key_fragment_pos", -1));
    }
}
