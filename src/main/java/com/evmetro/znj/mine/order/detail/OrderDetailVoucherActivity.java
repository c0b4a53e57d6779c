/*
 * Order detail screen for voucher orders. It reads the order id from the intent, has the presenter
 * load the detail on every resume, and fills the views in showContent. The pay, cancel, delete,
 * return and comment buttons go to the presenter or to other screens, using the last loaded
 * detailInfo. showState returns a countdown observer that is disposed on pause and when pay is
 * tapped; its disposed state decides whether pay proceeds or the presenter shows a time dialog.
 * Paid orders list their items as vouchers in one flexbox, and unpaid orders list plain items in
 * another.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.detail.adapter.PhysicalOrderDetailAdapter;
import com.evmetro.znj.mine.order.detail.presenter.OrderDetailContract;
import com.evmetro.znj.mine.order.detail.presenter.OrderDetailPresenter;
import com.evmetro.znj.mine.order.list.OrderStatusLayout;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OrderDetailVoucherActivity extends BaseWithDialogActivity<OrderDetailContract.Presenter>
        implements OrderDetailContract.View {
    SimpleDraweeView supplierLogo;
    TextView supplierName;
    DividerTextImageView phone;
    DividerTextImageView address;
    View statusContainer;
    ImageView payImg;
    TextView payStatus;
    TextView payCountTimer;
    TextView orderNo;
    TextView payTime;
    TextView timeType;
    TextView payCate;
    SummaryAmountLayout amountLayout;
    ToolbarActionbar mToolbar;
    MoneyTextView realFee;
    TextView goodsNum;
    FlexboxLayout mFlexboxLayout;
    FlexboxLayout mNoFlexboxLayout;
    OrderStatusLayout statusLayout;
    View supplierView;

    private OrderDetailPresenter mPresenter;
    /**
     * Set by showContent; the button, map and dial handlers read it, so they depend on a load
     * having finished.
     */
    private OrderDetailInfo detailInfo;
    /**
     * Countdown observer returned by showState; once disposed, pay shows the time dialog instead
     * of paying.
     */
    private SimpleDisposableObserver mObserver;
    private int orderId;

    @Override
    protected void parserIntent() {
        super.parserIntent();
        // Falls back to 0 when the intent carries no order id.
        orderId = getIntent().getIntExtra("intent_key_order_id", 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_detail_voucher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.title_order_title);
        // Created here, after super.onCreate, so it exists before the first query in onResume.
        mPresenter = new OrderDetailPresenter(this, orderId, this);
        statusLayout.setOnPayListener(v -> {
            // If the countdown observer is already disposed, the presenter shows its time dialog.
            // Otherwise the countdown is stopped and payment starts with the order's pay method
            // and parent order number.
            if (mObserver.isDisposed()) {
                mPresenter.showTimeDialog(this);
            } else {
                mObserver.dispose();
                mPresenter.pay(this, detailInfo.getOrderId(), detailInfo.getPayMethodId(), false,
                        detailInfo.getParentOrderSn());
            }
        });
        statusLayout.setOnCancelListener(v -> mPresenter.showCancelOrderDialogs(this));
        statusLayout.setDeleteListener(v -> mPresenter.showDeleteOrderDialog(this));
        statusLayout.setOnReturnGoodsListener(v -> {
            Bundle bundle = new Bundle();
            // The whole detail travels as a Parcelable, which relies on OrderDetailInfo.CREATOR.
            bundle.putParcelable("key_order_info", detailInfo);
            NavigationUtil.toReturnGoodsUnsend(this, bundle);
        });
        statusLayout.setCommentListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_order_id", orderId);
            bundle.putParcelableArrayList("intent_key_order_list", detailInfo.getOrderItemList());
            // false requests a first comment rather than an additional one.
            bundle.putBoolean("intent_key_additional_evaluation", false);
            NavigationUtil.toPostCommentActivity(this, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying in onResume reloads the detail after coming back from the payment, return or
        // comment screens.
        mPresenter.queryOrderDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null check because a pause can happen before the first detail has loaded.
        if (mObserver != null) {
            mObserver.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's work before the base class tears down.
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void showContent(OrderDetailInfo info) {
        detailInfo = info;
        supplierLogo.setImageURI(info.getStoreLogo());
        supplierName.setText(info.getStoreName());
        phone.setText(info.getStorePhone());
        address.setText(info.getStoreAddress());
        // The status and time views are filled by the adapter's shared helper, and its returned
        // observer replaces the previous countdown reference.
        mObserver = PhysicalOrderDetailAdapter.showState(info, payStatus, payCountTimer, timeType, payTime);
        orderNo.setText(info.getOrderSn());
        // A positive payTime counts as paid and decides both the item view type and the container
        // it goes into.
        boolean paid = info.getPayTime() > 0;
        payCate.setText(info.getPayMethodName());
        amountLayout.setTotalAmount(info.getTotalAmount());
        amountLayout.setCouponsAmount(info.getCouponsAmount());
        realFee.setAmount(info.getRealFee());
        // Both containers are cleared because showContent runs again on every resume and after a
        // cancel.
        mFlexboxLayout.removeAllViews();
        mNoFlexboxLayout.removeAllViews();
        int num = 0;
        for (ProductInfo item : info.getOrderItemList()) {
            // Sums item quantities; for example, items with quantities 2 and 3 show 5 goods.
            num += item.getNum();
            // OrderVoucherLayout is a subtype of OrderNOVoucherLayout, so both kinds fit this
            // variable.
            OrderNOVoucherLayout itemView = paid ? new OrderVoucherLayout(this, info.getOrderId())
                    : new OrderNOVoucherLayout(this);
            itemView.setData(item);
            (paid ? mFlexboxLayout : mNoFlexboxLayout).addView(itemView);
        }
        goodsNum.setText(getString(R.string.order_goods_num, num));
        statusLayout.setStatus(info.getStatus(), 2, -1);
    }

    void toMap() {
        // The geo:0,0?q= form asks a map app to search for the encoded address instead of fixed
        // coordinates.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(detailInfo.getStoreAddress()))));
    }

    void contactSupplier() {
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detailInfo.getStorePhone())));
    }

    @Override
    public void showConfirmReceiptGoodsSuccess(List<ProductInfo> list) {
    }

    @Override
    public void showDeleteOrderSuccess() {
        ToastUtil.showShortToast(R.string.toast_delete_success);
        // Notifies other screens through the event bus before closing.
        EventBusUtil.postEvent(new EventBean<>(1));
        finish();
    }

    @Override
    public void onCancel() {
        // After a cancel the detail is reloaded, so the status and buttons match the cancelled
        // order.
        mPresenter.queryOrderDetail();
    }
}
