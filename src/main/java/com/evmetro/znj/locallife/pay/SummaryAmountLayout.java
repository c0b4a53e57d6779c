/*
 * Shows the goods total, shipping and coupon lines for an order and computes the payable amount
 * from the stored values. The coupon line's text and the coupon value used in the sum are set by
 * separate methods.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

public class SummaryAmountLayout extends LinearLayout {
    private final TextView mTotalView;
    private final TextView mLogisticsView;
    private final TextView mCouponsView;
    private double mTotalAmount;
    private double mLogisticsAmount;
    private double mRealUseCouponsAmount;

    public SummaryAmountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTotalView = addText();
        mLogisticsView = addText();
        mCouponsView = addText();
        setCouponsAmount(0);
    }

    private TextView addText() {
        TextView view = new TextView(getContext());
        addView(view);
        return view;
    }

    public void setTotalAmount(double amount) {
        mTotalAmount = amount;
        mTotalView.setText(getContext().getString(R.string.confirm_order_total, amount));
    }

    public void setTotalLogisticsAmount(double amount) {
        mLogisticsAmount = amount;
        mLogisticsView.setText(getContext().getString(R.string.confirm_order_logistics, amount));
    }

    /**
     * Only changes the shown text; getAmount uses the value given to setRealUseCouponsAmount.
     */
    public void setCouponsAmount(double amount) {
        mCouponsView.setText(getContext().getString(R.string.confirm_order_coupons, amount));
    }

    public void setRealUseCouponsAmount(double amount) {
        mRealUseCouponsAmount = amount;
    }

    /**
     * Clamped at zero, e.g. total 100 plus shipping 10 minus coupons 120 gives 0, not -10.
     */
    public double getAmount() {
        return Math.max(0, mTotalAmount + mLogisticsAmount - mRealUseCouponsAmount);
    }
}
