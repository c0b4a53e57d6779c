/*
 * Builds a one-header list for the payment success screen. When at least one order exists, it
 * binds a header with the sum of all orders' paid amounts plus the first order's recipient, phone
 * and status label. The static goOn and queryOrder helpers are also called by
 * PaySuccessCouponAdapter, and both finish the activity after navigating.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;

import java.util.List;

public class PaySuccessAdapter extends RecyclerView.Adapter<PaySuccessAdapter.HeaderViewHolder> {
    private final Activity mActivity;
    private final List<OrderDetailInfo> mOrders;

    public PaySuccessAdapter(Activity activity, List<OrderDetailInfo> orders) {
        mActivity = activity;
        mOrders = orders;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.header_pay_success, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        // Sums realFee over all orders, so orders of 30.00 and 12.50 display as ¥42.50. Recipient,
        // phone and status come from the first order only.
        double amount = 0;
        for (OrderDetailInfo order : mOrders) {
            amount += order.getRealFee();
        }
        OrderDetailInfo first = mOrders.get(0);
        holder.mBuyerPayAmount.setText(String.format("¥%.2f", amount));
        holder.mRecipient.setText(first.getConsignee());
        holder.mPhone.setText(first.getPhone());
        // Status codes are 1-based, so status 1 reads the first entry of order_status_labels.
        holder.mPayStatus.setText(mActivity.getResources().getStringArray(R.array.order_status_labels)[first.getStatus() - 1]);
    }

    @Override
    public int getItemCount() {
        // Zero items for an empty list means onBindViewHolder never reads element 0 of an empty
        // list.
        return mOrders.isEmpty() ? 0 : 1;
    }

    static void goOn(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_fragment_pos", Constants.TAB_INDEX_LOCALLIFE);
        NavigationUtil.toMain(activity, bundle);
        activity.finish();
    }

    static void queryOrder(Activity activity, List<OrderDetailInfo> orders) {
        // A single order opens its own detail page, while two or more open the order list at tab
        // 0.
        if (orders.size() == 1) {
            NavigationUtil.toOrderDetail(activity, Integer.parseInt(orders.get(0).getOrderId()), orders.get(0).isVoucher());
        } else {
            NavigationUtil.toOrderList(activity, 0);
        }
        activity.finish();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        BabushkaText mBuyerPayAmount;
        TextView mRecipient;
        TextView mPhone;
        ImageView payStatusImg;
        TextView mPayStatus;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void queryOrderDetail() {
            queryOrder(mActivity, mOrders);
        }

        void goOn() {
            PaySuccessAdapter.goOn(mActivity);
        }
    }
}
