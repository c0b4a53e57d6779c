/*
 * Exercises the after-sale pages for four stub orders. These are a refund of an unsent order, a
 * return of shipped goods with a quantity, a voucher refund and a send-back with express details.
 * Each test opens an order detail, clicks its return control and launches the started page. It
 * then checks that page's validation toasts in order and what it shows or starts on success.
 */
package com.evmetro.znj.mine.returngoods;


import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrdersTest;
import com.evmetro.znj.mine.order.detail.OrderDetailVoucherActivity;
import com.evmetro.znj.mine.order.detail.PhysicalOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ReturnGoodsTest extends OrdersTest {

    @Test
    public void refundUnsentOrderNeedsReasonThenShowsSubmittedRequest() throws Exception {
        // The third argument names the control clicked next; the boolean is true only for the
        // voucher order 9004 below.
        PhysicalOrderDetailActivity detail = openOrder(9008, false, R.id.order_btn_return);
        click(detail.findViewById(R.id.order_btn_return));
        ReGoodsUnsendActivity unsend = launch(nextStarted(detail));
        assertEquals("盐水鸭", text(unsend, R.id.tv_goods_name));
        click(unsend.findViewById(R.id.submit_tv_button));
        // Submitting without a reason is refused before anything is sent.
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        click(unsend.findViewById(R.id.returngoods_sel_tv));
        // The first reason in the list is the one the progress page later shows as "不想要了".
        pickItem(0);
        click(unsend.findViewById(R.id.submit_tv_button));
        waitFor(unsend::isFinishing);
        // The success page comes from the intent started as the unsend page finished.
        ReGoodsSuccessActivity success = launch(nextStarted(unsend));
        assertEquals("¥58.00", text(success, R.id.regoods_success_price));
        click(success.findViewById(R.id.look_order_tv));
        ReGoodsDetailActivity progress = launch(nextStarted(success));
        waitFor(() -> "不想要了".equals(text(progress, R.id.regoods_detail_reason_tv)));
        // The checking layout being visible marks the request as awaiting review.
        assertEquals(android.view.View.VISIBLE, progress.findViewById(R.id.detail_checking_ll).getVisibility());
    }

    @Test
    public void returnShippedGoodsWithQuantity() throws Exception {
        PhysicalOrderDetailActivity detail = openOrder(9007, false, R.id.order_btn_return);
        click(detail.findViewById(R.id.order_btn_return));
        ReturnGoodsActivity activity = launch(nextStarted(detail));
        // The quantity starts at 2. One subtraction leaves 1 item, whose amount is ¥58.00.
        assertEquals("2", text(activity, R.id.regoods_nums_edittext));
        click(activity.findViewById(R.id.subtract_btn_tv));
        assertEquals("1", text(activity, R.id.regoods_nums_edittext));
        assertEquals("¥58.00", text(activity, R.id.regods_money_tv));
        type(activity, R.id.regoods_explain_edit, "破了");
        // The counter shows the typed length out of 200; the explanation has 2 characters, giving
        // "2/200".
        assertEquals("2/200", text(activity, R.id.regoods_word_num_tv));
        click(activity.findViewById(R.id.submit_tv_button));
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        // The shipped-goods page uses its own reason selector id, unlike the unsent page.
        click(activity.findViewById(R.id.returngoodse_sended_sel_tv));
        pickItem(2);
        click(activity.findViewById(R.id.submit_tv_button));
        waitFor(activity::isFinishing);
        assertEquals(ReGoodsSuccessActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void refundVouchersOfVoucherOrder() throws Exception {
        OrderDetailVoucherActivity detail = openOrder(9004, true, R.id.order_btn_return);
        assertEquals("共2件", text(detail, R.id.tv_product_num));
        click(detail.findViewById(R.id.order_btn_return));
        ReturnGoodsActivity activity = launch(nextStarted(detail));
        // The voucher order lists 2 items with a refundable total of ¥70.00.
        assertEquals("¥70.00", text(activity, R.id.regods_money_tv));
        // Clicking select-all here leaves no voucher chosen, so submit asks the user to choose
        // vouchers.
        click(activity.findViewById(R.id.all_sel_check));
        click(activity.findViewById(R.id.submit_tv_button));
        assertEquals("请选择要退款的券码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendBackGoodsWithExpress() throws Exception {
        // Order 9001 exposes a return-goods link instead of the return button, and it leads
        // straight to the return detail page.
        PhysicalOrderDetailActivity detail = openOrder(9001, false, R.id.linear_return_goods);
        click(detail.findViewById(R.id.linear_return_goods));
        ReGoodsDetailActivity activity = launch(nextStarted(detail));
        // The submit area appears only once the detail has loaded.
        waitFor(() -> activity.findViewById(R.id.regoods_submit_layout).isShown());
        click(activity.findViewById(R.id.sure_tv_button));
        // An express company is required first, then a tracking number.
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.tv_select_express));
        pickItem(0);
        click(activity.findViewById(R.id.sure_tv_button));
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.regoods_returning_code_edit, "SF123");
        click(activity.findViewById(R.id.sure_tv_button));
        // After submitting, the logistics layout replaces the form and echoes the entered tracking
        // number.
        waitFor(() -> activity.findViewById(R.id.regoods_logistics_layout).isShown());
        assertEquals("SF123", text(activity, R.id.regoods_express_code_tv));
    }
}
