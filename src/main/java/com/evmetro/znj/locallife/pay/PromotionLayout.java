package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.coupons.CouponsInfo;

import java.util.ArrayList;

public class PromotionLayout extends LinearLayout {
    private final TextView mCouponsView;
    private final ArrayList<CouponsInfo> mUseCoupons = new ArrayList<>();

    public PromotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCouponsView = new TextView(context);
        addView(mCouponsView);
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
        mCouponsView.setText(enable ? R.string.confirm_order_coupons_none : R.string.confirm_order_coupons_disable);
    }

    public void setCouponsTotalCount(int count) {
        mCouponsView.setText(getContext().getString(R.string.confirm_order_coupons_count, count));
    }

    public void setCouponsUseAmount(ArrayList<CouponsInfo> coupons) {
        mUseCoupons.clear();
        if (coupons != null) {
            mUseCoupons.addAll(coupons);
        }
        mCouponsView.setText(getContext().getString(R.string.confirm_order_coupons, getCouponsAmount()));
    }

    public double getCouponsAmount() {
        double amount = 0;
        for (CouponsInfo coupon : mUseCoupons) {
            amount += Double.parseDouble(coupon.getAmount());
        }
        return amount;
    }

    public double getRealUseCouponsAmount() {
        return getCouponsAmount();
    }

    public String getCouponIds() {
        StringBuilder ids = new StringBuilder();
        for (CouponsInfo coupon : mUseCoupons) {
            ids.append(ids.length() == 0 ? "" : ",").append(coupon.getId());
        }
        return ids.toString();
    }
}
