/*
 * Renders the detail header for one physical-goods order: status, recipient, note, store, return
 * info, order number, payment time, product rows and amounts. setHeader stores the order and
 * refreshes, and the adapter shows one header, or none while the order is null. For an order
 * waiting for payment, showState also starts a per-second countdown to the pay deadline. The
 * adapter keeps that subscription in mObserver, disposes the previous one on each bind, and
 * exposes it through getObserver.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.detail.OrderNOVoucherLayout;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class PhysicalOrderDetailAdapter extends RecyclerView.Adapter<PhysicalOrderDetailAdapter.HeaderViewHolder> {
    private final Activity mActivity;
    private OrderDetailInfo mInfo;
    /**
     * Countdown subscription from the latest bind. It is null before any bind and whenever the
     * bound order is not waiting for payment.
     */
    private SimpleDisposableObserver<Long> mObserver;

    public PhysicalOrderDetailAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setHeader(OrderDetailInfo info) {
        mInfo = info;
        // Refreshing the whole list lets getItemCount move from 0 to 1 once an order arrives.
        notifyDataSetChanged();
    }

    public SimpleDisposableObserver getObserver() {
        return mObserver;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(mActivity)
                .inflate(R.layout.header_physical_order_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        holder.bind(mInfo);
    }

    @Override
    public int getItemCount() {
        // No header exists until setHeader supplies a non-null order.
        return mInfo == null ? 0 : 1;
    }

    /**
     * Fills the status, time label and time views from the order. It returns a running countdown
     * subscription, or null when no countdown is needed, and the caller owns the returned
     * subscription.
     */
    public static SimpleDisposableObserver<Long> showState(OrderDetailInfo info, TextView status, TextView countView,
                                                           TextView timeType, TextView time) {
        // Status codes are 1-based, so status 1 shows the first label.
        status.setText(status.getResources().getStringArray(R.array.order_status_labels)[info.getStatus() - 1]);
        // A positive pay time means paid, so the label and value switch to the pay time; otherwise
        // the order's add time is shown.
        boolean paid = info.getPayTime() > 0;
        timeType.setText(paid ? R.string.order_pay_time : R.string.order_add_time);
        time.setText(TimeUtils.formatTime(String.valueOf(paid ? info.getPayTime() : info.getAddTime()), "yyyy-MM-dd HH:mm"));
        boolean waitPay = info.getStatus() == OrderDetailInfo.WAIT_PAY;
        // The countdown view is visible only while the order waits for payment.
        countView.setVisibility(waitPay ? View.VISIBLE : View.GONE);
        if (!waitPay) {
            return null;
        }
        // Seconds left until the deadline, clamped at 0. A deadline 125500 ms ahead gives 125,
        // because integer division drops the remainder.
        long left = Math.max(0, (info.getPayDeadline() - System.currentTimeMillis()) / 1000);
        // intervalRange emits 0 through left-1, the first value at once and then one per second,
        // and then completes. With left at 0 it completes at once, so the timeout text shows
        // straight away. Results are observed on the main thread because they update views.
        return Observable.intervalRange(0, left, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposableObserver<Long>() {
            @Override
            public void onNext(Long tick) {
                // Remaining seconds are split into minutes and seconds: left 125 at tick 0 passes
                // 2 and 5 to the format string.
                long seconds = left - tick;
                countView.setText(countView.getResources().getString(R.string.order_pay_count_down,
                        seconds / 60, seconds % 60));
            }

            @Override
            public void onComplete() {
                // Runs once every tick has been emitted, which means the deadline has been
                // reached.
                countView.setText(R.string.order_pay_timeout);
                dispose();
            }
        });
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView statusImg;
        TextView statusText;
        TextView statusCountTime;
        TextView nickName;
        TextView mPhone;
        TextView address;
        ImageView arrow;
        LinearLayout noteContainer;
        TextView remark;
        TextImageView storeName;
        OrderStatusLabelView orderStatusLabelView;
        LinearLayout returnGoodsContainer;
        TextView peroidTv;
        ImageView rightArrow;
        TextView refuseReason;
        TextView orderNo;
        TextView payTime;
        TextView timeType;
        TextView payStyle;
        FlexboxLayout mFlexBoxLayout;
        MoneyTextView pay;
        PlaceHolderTextView fee;
        SummaryAmountLayout amountLayout;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(OrderDetailInfo info) {
            orderStatusLabelView.setStatus(info.getStatus());
            // Without this, a rebound header would keep an earlier countdown writing into the same
            // views.
            if (mObserver != null) {
                mObserver.dispose();
            }
            mObserver = showState(info, statusText, statusCountTime, timeType, payTime);
            nickName.setText(info.getConsignee());
            mPhone.setText(info.getPhone());
            address.setText(info.getAddress());
            arrow.setVisibility(View.GONE);
            // TextUtils.isEmpty treats null and empty alike, so either hides the note block.
            noteContainer.setVisibility(TextUtils.isEmpty(info.getRemark()) ? View.GONE : View.VISIBLE);
            remark.setText(info.getRemark());
            storeName.setText(info.getStoreName());
            // Return info shows only for a positive return id, but the click listener is set in
            // both cases.
            returnGoodsContainer.setVisibility(info.getReturnId() > 0 ? View.VISIBLE : View.GONE);
            peroidTv.setText(info.getReturnPeriod());
            refuseReason.setText(info.getRefuseReason());
            returnGoodsContainer.setOnClickListener(v -> NavigationUtil.toReGoodsDetail(mActivity, info.getReturnId()));
            orderNo.setText(info.getOrderSn());
            payStyle.setText(info.getPayMethodName());
            // Cleared first so rebinding does not stack product rows.
            mFlexBoxLayout.removeAllViews();
            for (ProductInfo item : info.getOrderItemList()) {
                OrderNOVoucherLayout row = new OrderNOVoucherLayout(mActivity);
                row.setData(item);
                mFlexBoxLayout.addView(row);
            }
            pay.setAmount(info.getRealFee());
            // Shipping fee with two decimals and no currency sign, so 8.5 prints 8.50.
            fee.setText(String.format("%.2f", info.getLogisticsFee()));
            amountLayout.setTotalAmount(info.getTotalAmount());
            amountLayout.setTotalLogisticsAmount(info.getLogisticsFee());
            amountLayout.setCouponsAmount(info.getCouponsAmount());
        }

        void goToShopHome() {
            // Uses the adapter's mInfo, which is the order last passed to setHeader.
            NavigationUtil.toShopHome(mActivity, mInfo.getStoreId());
        }
    }
}
