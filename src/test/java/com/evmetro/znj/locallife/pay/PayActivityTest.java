/*
 * Exercises PayActivity from two entries, cart checkout and the product page's buy-now. It checks
 * the paid amount text before and after a coupon is applied, and where the screen goes after
 * submitting. With MMPay still unpaid, the cart order submit must end on the order list page;
 * after answerPaid(true), the buy-now order must reach the success page. A second test opens
 * PayActivity directly with hand-made OrderInfo lists to hit its missing-address and bad-amount
 * checks.
 */
package com.evmetro.znj.locallife.pay;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.ProductDetailTest;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.njgdmm.lib.mmpay.MMPay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayActivityTest extends PayTests {

    /**
     * Builds the bundle NavigationUtil.toPay reads: the order list, the source code, the
     * physical-goods flag and a boolean set to true, then opens PayActivity through it.
     */
    private static PayActivity open(int from, boolean physical, OrderInfo... orders) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("intent_key_order_list", new ArrayList<>(Arrays.asList(orders)));
        bundle.putInt("intent_key_from", from);
        bundle.putBoolean("intent_key_physical", physical);
        bundle.putBoolean("intent_key_boolean", true);
        return open(PayActivity.class, host -> NavigationUtil.toPay(host, bundle));
    }

    private static SubmitLayout submit(PayActivity activity) {
        return activity.findViewById(R.id.submit_view);
    }

    /**
     * One order line for goods 102, priced 45.0 with count 2.
     */
    private static OrderInfo rice() {
        return new OrderInfo(1, "城南生活超市", 0, 102, "东北大米 5kg", 45.0, 2);
    }

    @Test
    public void cartOrderCancelledThenBuyNowPaid() {
        login();
        NavigationUtil.toShoppingCart(Robolectric.buildActivity(MainActivity.class).setup().get());
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        RecyclerView cartList = list(cart, R.id.shopping_cart_recycler);
        // The adapter is null until the cart loads, so it is checked before the item count of 2 is
        // read.
        waitFor(() -> cartList.getAdapter() != null && cartList.getAdapter().getItemCount() == 2);
        cart.findViewById(R.id.shopping_cart_select_all_tv).performClick();
        waitFor(() -> true);
        cart.findViewById(R.id.shopping_cart_pay_it).performClick();
        PayActivity activity = open(PayActivity.class, next(cart));
        PayCategoryLayout payments = activity.findViewById(R.id.payment_layout);
        TextView amount = (TextView) submit(activity).getChildAt(0);
        // The paid amount starts at ¥99.60; choosing the first coupon and confirming must lower it
        // by 10.00, to ¥89.60.
        waitFor(() -> payments.getChildCount() == 2 && "实付款：¥99.60".equals(amount.getText().toString()));
        assertEquals("1张优惠券可用",
                ((TextView) ((PromotionLayout) activity.findViewById(R.id.rl_promotion)).getChildAt(0)).getText().toString());
        activity.findViewById(R.id.rl_promotion).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing());
        ((ViewGroup) shadowOf(dialog()).getView()).getChildAt(0).performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "实付款：¥89.60".equals(amount.getText().toString()));

        // MMPay still answers unpaid, so submitting finishes the page and opens the order list URL
        // instead of a success page.
        submit(activity).getSubmitButton().performClick();
        waitFor(activity::isFinishing);
        assertTrue(next(activity).getStringExtra("key_url").contains("h5/order/list"));

        MMPay.answerPaid(true);
        ProductDetailActivity rice = ProductDetailTest.openGoods(102, "东北大米 5kg");
        rice.findViewById(R.id.product_detail_coupons_layout).performClick();
        idle();
        ((ViewGroup) shadowOf(dialog()).getView()).getChildAt(1).findViewById(R.id.item_coupons_obtain).performClick();
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        ProductDetailTest.openGoods(102, "东北大米 5kg").findViewById(R.id.product_detail_coupons_layout).performClick();
        idle();
        ViewGroup coupons = (ViewGroup) shadowOf(dialog()).getView();
        assertEquals("立即领取 已领取", text(coupons.getChildAt(0), R.id.item_coupons_obtain) + " " + text(coupons.getChildAt(1), R.id.item_coupons_obtain));
        rice.findViewById(R.id.product_detail_selected_count).performClick();
        // Item 1 of the count dialog is chosen, and the neutral button buys now, opening
        // PayActivity from the product page's next intent.
        shadowOf(dialog()).clickOnItem(1);
        dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        PayActivity buyNow = open(PayActivity.class, next(rice));
        TextView total = (TextView) submit(buyNow).getChildAt(0);
        waitFor(() -> "实付款：¥96.00".equals(total.getText().toString()));
        // dialog() always returns the latest dialog, so the count dialog is kept in order to wait
        // until a newer coupon dialog replaces it; the coupon then lowers ¥96.00 to ¥93.00.
        AlertDialog count = dialog();
        buyNow.findViewById(R.id.rl_promotion).performClick();
        waitFor(() -> dialog() != count);
        ((ViewGroup) shadowOf(dialog()).getView()).getChildAt(0).performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "实付款：¥93.00".equals(total.getText().toString()));
        submit(buyNow).getSubmitButton().performClick();
        Intent success = next(buyNow);
        // A paid order must pass on a parent order number and mark the order as containing
        // physical goods.
        assertNotNull(success.getStringExtra("intent_key_parnet_order_sn"));
        assertTrue(success.getBooleanExtra("isContainPhysical", false));
    }

    @Test
    public void submitChecksAddressAndAmount() {
        // A second account is logged in for the address check; the test expects it to have no
        // delivery address.
        LoginManager.getUserInfo("13800000002", "654321").blockingFirst();
        PayActivity activity = open(1, true, rice());
        waitFor(() -> ((PayCategoryLayout) activity.findViewById(R.id.payment_layout)).getChildCount() == 2);
        submit(activity).getSubmitButton().performClick();
        waitFor(() -> dialogShowing("请选择收货地址"));

        // A physical order with no address must ask for an address, and a non-physical order with
        // price 0 must be refused with the amount-error toast.
        PayActivity free = open(1, false, new OrderInfo(1, "城南生活超市", 0, 104, "电影兑换券", 0, 1));
        submit(free).getSubmitButton().performClick();
        waitFor(() -> "订单金额有误，无法支付".equals(ShadowToast.getTextOfLatestToast()));
    }
}
