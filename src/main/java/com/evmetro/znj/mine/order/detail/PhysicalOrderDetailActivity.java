/*
 * Shows a physical-goods order's detail and carries out the actions its status bar offers. The
 * order id comes from the intent. The presenter is built with that id in onCreate and asked for
 * fresh detail on every onResume, and its showContent callback stores the result and passes it to
 * the list adapter and the status layout. The status layout's buttons either call the presenter
 * for dialogs and payment or navigate to logistics, returns and comment screens, reading the
 * stored detail. A countdown observer held by the adapter gates paying and cancelling: once it is
 * disposed, a time dialog appears instead.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.order.CommentStatusManager;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.detail.adapter.PhysicalOrderDetailAdapter;
import com.evmetro.znj.mine.order.detail.presenter.OrderDetailContract;
import com.evmetro.znj.mine.order.detail.presenter.OrderDetailPresenter;
import com.evmetro.znj.mine.order.list.OrderStatusLayout;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 实物商品 订单详情
 */

public class PhysicalOrderDetailActivity extends BaseWithDialogActivity<OrderDetailContract.Presenter>
        implements OrderDetailContract.View {

    private PhysicalOrderDetailAdapter mAdapter;
    private OrderDetailPresenter mPresenter;
    /**
     * Latest non-null detail from the presenter. It stays null until the first showContent, and
     * most listeners below read it, so they assume the content has loaded.
     */
    private OrderDetailInfo detailInfo;
    private int orderId;

    @BindView(R.id.toolbar)
    ToolbarActionbar mTool;
    @BindView(R.id.order_status_layout)
    OrderStatusLayout orderStatusLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The presenter receives orderId by value, so parserIntent must already have filled it in,
        // or the presenter works with 0.
        mPresenter = new OrderDetailPresenter(this, orderId, this);
    }

    private void initView() {
        mTool.setTitle(R.string.title_order_title);
        mTool.hideDivider();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PhysicalOrderDetailAdapter(this);
        bindListener();
        CommentStatusManager.fetchStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here instead of in onCreate reloads the detail whenever the screen comes back,
        // for example after the comment or return screens this activity opens.
        mPresenter.queryOrderDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The adapter may not have an observer yet, hence the null check. A disposed observer
        // makes the pay and cancel listeners show the time dialog.
        if (mAdapter.getObserver() != null) {
            mAdapter.getObserver().dispose();
        }
    }

    @Override
    protected void parserIntent() {
        super.parserIntent();
        // Falls back to 0 when the extra is missing.
        orderId = getIntent().getIntExtra("intent_key_order_id", 0);
    }

    private void refreshData() {
        // The header is set before the adapter is attached, and the adapter is attached again on
        // each refresh.
        mAdapter.setHeader(detailInfo);
        recyclerView.setAdapter(mAdapter);
        orderStatusLayout.setRSource(2);
        // Updated on each refresh so the shown status follows the latest query.
        orderStatusLayout.setStatus(detailInfo.getStatus(), OrderStatusLayout.TYPE_PHYSICAL, -1);
    }

    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed before the base class tears the activity down.
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    private void bindListener() {
        /**
         * 确认收货
         */
        orderStatusLayout.setConfirmReceiptListener(v -> {
            // Receipt is not confirmed at once; the presenter shows a confirmation dialog first.
            mPresenter.showConfirmReceiptGoodsDialog(this);

        });

        /**
         * 查看物流
         */
        orderStatusLayout.setQueryLogisticsListener(v ->
                NavigationUtil.toLogisticsDetail(this, orderId));

        /**
         * 退换货/退款
         */
        orderStatusLayout.setOnReturnGoodsListener(v -> {
            Bundle bundle = new Bundle();
            // The whole detail is passed as a Parcelable, so detailInfo must be non-null when this
            // button is tapped.
            bundle.putParcelable("key_order_info", detailInfo);
            NavigationUtil.toReturnGoodsUnsend(this, bundle);
        });
        /**
         * 评价
         */
        orderStatusLayout.setCommentListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_order_id", orderId);
            bundle.putParcelableArrayList("intent_key_order_list", detailInfo.getOrderItemList());
            // false marks a first evaluation; the append-comment listener below sends true for the
            // same order id.
            bundle.putBoolean("intent_key_additional_evaluation", false);
            NavigationUtil.toPostCommentActivity(this, bundle);
        });

        /**
         * 删除
         */
        orderStatusLayout.setDeleteListener(v -> mPresenter.showDeleteOrderDialog(this));

        /**
         * 继续支付
         */
        orderStatusLayout.setOnPayListener(v -> {
            // The adapter's observer decides the path. If it has already been disposed, by onPause
            // or an earlier tap, only the time dialog appears. Otherwise it is disposed and the
            // order is paid, so a first tap pays and a second tap finds it disposed and gets the
            // time dialog.
            SimpleDisposableObserver observer = mAdapter.getObserver();
            if (observer.isDisposed()) {
                mPresenter.showTimeDialog(this);
            } else {
                observer.dispose();
                // 待付款状态
                mPresenter.pay(this, detailInfo.getOrderId(),
                        detailInfo.getPayMethodId(), true, detailInfo.getParentOrderSn());
            }
        });


        /**
         * 取消订单
         */
        orderStatusLayout.setOnCancelListener(v -> {
            // Same gate as paying: a live observer is disposed and the cancel dialog is shown,
            // while a disposed one shows the time dialog.
            SimpleDisposableObserver observer = mAdapter.getObserver();
            if (observer.isDisposed()) {
                mPresenter.showTimeDialog(this);
            } else {
                observer.dispose();
                mPresenter.showCancelOrderDialogs(this);
            }
        });

        orderStatusLayout.setAppendCommentListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_order_id", orderId);
            bundle.putParcelableArrayList("intent_key_order_item", detailInfo.getOrderItemList());
            // true flags an additional evaluation, unlike the false sent by the first-comment
            // listener.
            bundle.putBoolean("intent_key_additional_evaluation", true);
            NavigationUtil.toPostCommentActivity(this, bundle);
        });
    }


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_physical_order_detail);
    }

    @Override
    public void showContent(OrderDetailInfo detailInfo) {
        // A null result is ignored, keeping the previous detail and display.
        if (null != detailInfo) {
            this.detailInfo = detailInfo;
            refreshData();
        }
    }

    @Override
    public void showConfirmReceiptGoodsSuccess(List<ProductInfo> list) {
        Bundle bundle = new Bundle();
        // parseInt throws NumberFormatException if the order id string is not a plain integer, and
        // the raw cast below requires the presenter's list to be an ArrayList.
        bundle.putInt("intent_key_order_id", Integer.parseInt(detailInfo.getOrderId()));
        bundle.putParcelableArrayList("intent_key_order_list", detailInfo.getOrderItemList());
        bundle.putParcelableArrayList("you_like", (ArrayList) list);
        NavigationUtil.toTradingSuccess(this, bundle);

    }

    @Override
    public void showDeleteOrderSuccess() {
        ToastUtil.showShortToast(R.string.toast_delete_success);
        // Posts an event on the bus before finishing, so other subscribers can react to the
        // deletion.
        EventBusUtil.postEvent(new EventBean<>(1));
        finish();
    }

    @Override
    public void onCancel() {
        // Goes to the order list rather than only finishing this screen.
        NavigationUtil.toOrderList(this, 1);
    }

}
