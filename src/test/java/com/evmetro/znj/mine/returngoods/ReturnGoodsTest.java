package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrdersTest;
import com.evmetro.znj.mine.order.detail.OrderDetailVoucherActivity;
import com.evmetro.znj.mine.order.detail.PhysicalOrderDetailActivity;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ReturnGoodsTest extends OrdersTest {

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void refundUnsentOrderNeedsReasonThenShowsSubmittedRequest() throws Exception {
        NavigationUtil.toOrderDetail(RuntimeEnvironment.getApplication(), 9008, false);
        PhysicalOrderDetailActivity detail = launch(nextStarted(null));
        waitFor(() -> detail.findViewById(R.id.order_btn_return) != null);
        click(detail.findViewById(R.id.order_btn_return));
        ReGoodsUnsendActivity unsend = launch(nextStarted(detail));
        assertEquals("盐水鸭", ((TextView) unsend.findViewById(R.id.tv_goods_name)).getText().toString());
        click(unsend.findViewById(R.id.submit_tv_button));
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        click(unsend.findViewById(R.id.returngoods_sel_tv));
        pickItem(0);
        click(unsend.findViewById(R.id.submit_tv_button));
        waitFor(unsend::isFinishing);
        ReGoodsSuccessActivity success = launch(nextStarted(unsend));
        assertEquals("¥58.00", ((TextView) success.findViewById(R.id.regoods_success_price)).getText().toString());
        click(success.findViewById(R.id.look_order_tv));
        ReGoodsDetailActivity progress = launch(nextStarted(success));
        waitFor(() -> "不想要了".contentEquals(((TextView) progress.findViewById(R.id.regoods_detail_reason_tv)).getText()));
        assertEquals(android.view.View.VISIBLE, progress.findViewById(R.id.detail_checking_ll).getVisibility());
    }

    @Test
    public void returnShippedGoodsWithQuantity() throws Exception {
        NavigationUtil.toOrderDetail(RuntimeEnvironment.getApplication(), 9007, false);
        PhysicalOrderDetailActivity detail = launch(nextStarted(null));
        waitFor(() -> detail.findViewById(R.id.order_btn_return) != null);
        click(detail.findViewById(R.id.order_btn_return));
        ReturnGoodsActivity activity = launch(nextStarted(detail));
        TextView num = activity.findViewById(R.id.regoods_nums_edittext);
        assertEquals("2", num.getText().toString());
        click(activity.findViewById(R.id.subtract_btn_tv));
        assertEquals("1", num.getText().toString());
        assertEquals("¥58.00", ((TextView) activity.findViewById(R.id.regods_money_tv)).getText().toString());
        ((EditText) activity.findViewById(R.id.regoods_explain_edit)).setText("破了");
        assertEquals("2/200", ((TextView) activity.findViewById(R.id.regoods_word_num_tv)).getText().toString());
        click(activity.findViewById(R.id.submit_tv_button));
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.returngoodse_sended_sel_tv));
        pickItem(2);
        click(activity.findViewById(R.id.submit_tv_button));
        waitFor(activity::isFinishing);
        assertEquals(ReGoodsSuccessActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void refundVouchersOfVoucherOrder() throws Exception {
        NavigationUtil.toOrderDetail(RuntimeEnvironment.getApplication(), 9004, true);
        OrderDetailVoucherActivity detail = launch(nextStarted(null));
        waitFor(() -> detail.findViewById(R.id.order_btn_return) != null);
        assertEquals("共2件", ((TextView) detail.findViewById(R.id.tv_product_num)).getText().toString());
        click(detail.findViewById(R.id.order_btn_return));
        ReturnGoodsActivity activity = launch(nextStarted(detail));
        assertEquals("¥70.00", ((TextView) activity.findViewById(R.id.regods_money_tv)).getText().toString());
        click(activity.findViewById(R.id.all_sel_check));
        click(activity.findViewById(R.id.submit_tv_button));
        assertEquals("请选择要退款的券码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendBackGoodsWithExpress() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("key_return_id", 7001);
        NavigationUtil.toReGoodsDetail(RuntimeEnvironment.getApplication(), bundle);
        ReGoodsDetailActivity activity = launch(nextStarted(null));
        waitFor(() -> activity.findViewById(R.id.regoods_submit_layout).isShown());
        click(activity.findViewById(R.id.sure_tv_button));
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.tv_select_express));
        pickItem(0);
        click(activity.findViewById(R.id.sure_tv_button));
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.regoods_returning_code_edit)).setText("SF123");
        click(activity.findViewById(R.id.sure_tv_button));
        waitFor(() -> activity.findViewById(R.id.regoods_logistics_layout).isShown());
        assertEquals("SF123", ((TextView) activity.findViewById(R.id.regoods_express_code_tv)).getText().toString());
    }
}
