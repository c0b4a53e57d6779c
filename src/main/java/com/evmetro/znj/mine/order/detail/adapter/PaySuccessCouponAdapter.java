/*
 * Builds the single header for the voucher payment success screen and lays out every item of every
 * order. Items with voucher codes get an OrderVoucherLayout, tied to their order's id, in
 * mFlexboxLayout. Items without codes get a plain OrderNOVoucherLayout in mNoFlexboxLayout.
 * Navigation reuses the static helpers in PaySuccessAdapter.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.detail.OrderNOVoucherLayout;
import com.evmetro.znj.mine.order.detail.OrderVoucherLayout;

import butterknife.ButterKnife;

import java.util.List;

public class PaySuccessCouponAdapter extends RecyclerView.Adapter<PaySuccessCouponAdapter.HeaderViewHolder> {
    private final Activity mActivity;
    private final List<OrderDetailInfo> mOrders;

    public PaySuccessCouponAdapter(Activity activity, List<OrderDetailInfo> orders) {
        mActivity = activity;
        mOrders = orders;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.header_pay_success_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        holder.queryOrder.setClickable(false);
        // Both containers are cleared before the loop so a rebind does not duplicate rows.
        holder.mFlexboxLayout.removeAllViews();
        holder.mNoFlexboxLayout.removeAllViews();
        for (OrderDetailInfo order : mOrders) {
            for (ProductInfo item : order.getOrderItemList()) {
                // Null and empty voucher lists both count as no codes. An item with two codes goes
                // to mFlexboxLayout, and one with none goes to mNoFlexboxLayout.
                boolean hasCodes = item.getVouchers() != null && !item.getVouchers().isEmpty();
                // The voucher subclass is built only when codes exist, since its setData walks the
                // voucher list.
                OrderNOVoucherLayout itemView = hasCodes ? new OrderVoucherLayout(mActivity, order.getOrderId())
                        : new OrderNOVoucherLayout(mActivity);
                itemView.setData(item);
                (hasCodes ? holder.mFlexboxLayout : holder.mNoFlexboxLayout).addView(itemView);
            }
        }
    }

    @Override
    public int getItemCount() {
        // At most one header, and none for an empty order list.
        return mOrders.isEmpty() ? 0 : 1;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mButtonConatiner;
        AwesomeTextView queryOrder;
        FlexboxLayout mFlexboxLayout;
        FlexboxLayout mNoFlexboxLayout;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void queryOrder() {
            // Same routing as the physical screen: one order opens its detail, and several open
            // the list.
            PaySuccessAdapter.queryOrder(mActivity, mOrders);
        }

        void goOn() {
            PaySuccessAdapter.goOn(mActivity);
        }
    }
}
