/*
 * Payment success screen for a store payment. It loads the orders under the parent order number
 * from the intent and shows the first one's store logo and name, amount paid, phone, payment
 * method and payment time. showOrder keeps that order in mOrder, which queryOrder needs to open
 * its detail page. backHome returns to the main screen. Both navigation handlers finish this
 * activity.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.OrderService;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class PaySuccessQRCodeActivity extends BaseActivity {
    ToolbarActionbar mToolbar;
    LinearLayout topQrcode;
    SimpleDraweeView shopLogo;
    TextView shopName;
    MoneyTextView payAmount;
    LinearLayout qrPayLayout;
    TextView phone;
    TextView payCate;
    TextView payTime;
    AwesomeTextView goon;

    private OrderDetailInfo mOrder;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_pay_success_qrcode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.order_pay_success);
        // The request yields a list, and only element 0 is displayed here.
        mDisposable = RxUtil.load(RetrofitManager.getInstance().create(OrderService.class)
                .queryOrdersByParentSn(getIntent().getStringExtra("intent_key_parnet_order_sn")), this,
                orders -> showOrder(orders.get(0)));
    }

    private void showOrder(OrderDetailInfo order) {
        mOrder = order;
        shopLogo.setImageURI(order.getStoreLogo());
        shopName.setText(order.getStoreName());
        payAmount.setAmount(order.getRealFee());
        phone.setText(order.getPhone());
        payCate.setText(order.getPayMethodName());
        // The numeric pay time is handed to the formatter as its decimal string and shown to the
        // minute.
        payTime.setText(TimeUtils.formatTime(String.valueOf(order.getPayTime()), "yyyy-MM-dd HH:mm"));
    }

    void backHome() {
        // Null means the main screen gets no extra arguments; finish then drops this screen from
        // the back stack.
        NavigationUtil.toMain(this, null);
        finish();
    }

    void queryOrder() {
        // Before the load completes mOrder is null, so a tap does nothing and the screen stays
        // open.
        if (mOrder != null) {
            NavigationUtil.toOrderDetail(this, Integer.parseInt(mOrder.getOrderId()), mOrder.isVoucher());
            finish();
        }
    }
}
