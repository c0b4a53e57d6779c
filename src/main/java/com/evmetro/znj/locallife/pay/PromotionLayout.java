/*
 * Coupon row on the order confirmation screen. Clicking it loads the coupons that fit the current
 * order and lets the user tick any of them in a dialog. On OK the picks go straight to the hosting
 * PayActivity's onActivityResult. setCouponsUseAmount stores the list that is applied and shows
 * its total. getCouponsAmount and getCouponIds then expose the sum and the comma-joined ids.
 */
package com.evmetro.znj.locallife.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.mine.coupons.ui.CouponsItemLayout;

import java.util.ArrayList;

public class PromotionLayout extends LinearLayout {
    private final TextView mCouponsView;
    private final ArrayList<CouponsInfo> mUseCoupons = new ArrayList<>();

    public PromotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCouponsView = new TextView(context);
        addView(mCouponsView);
        setOnClickListener(v -> chooseCoupons());
    }

    private void chooseCoupons() {
        // The cast assumes this view sits inside a PayActivity; any other host throws
        // ClassCastException on click.
        PayActivity activity = (PayActivity) getContext();
        new PayRequest().queryCouponsCount(activity.getOrderInfoList()).subscribeWith(new SimpleDisposableObserver<>(activity, coupons -> {
            ArrayList<CouponsInfo> chosen = new ArrayList<>();
            LinearLayout list = new LinearLayout(activity);
            list.setOrientation(VERTICAL);
            for (CouponsInfo coupon : coupons) {
                CouponsItemLayout item = new CouponsItemLayout(activity);
                item.setData(coupon);
                item.setChecked(false);
                // Toggles the coupon: remove returns false when it was not chosen, so it gets
                // added, and a second click removes it. The check state is read back from the list
                // so it always matches.
                item.setOnClickListener(v -> {
                    if (!chosen.remove(coupon)) {
                        chosen.add(coupon);
                    }
                    item.setChecked(chosen.contains(coupon));
                });
                list.addView(item);
            }
            // OK starts no other screen. It calls the activity's onActivityResult directly with
            // request code 2 and the chosen list under intent_key_list, which may be empty.
            new AlertDialog.Builder(activity).setView(list).setPositiveButton(android.R.string.ok, (dialog, which) ->
                    activity.onActivityResult(2, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("intent_key_list", chosen)))
                    .show();
        }));
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
        mCouponsView.setText(enable ? R.string.confirm_order_coupons_none : R.string.confirm_order_coupons_disable);
    }

    public void setCouponsTotalCount(int count) {
        mCouponsView.setText(getContext().getString(R.string.confirm_order_coupons_count, count));
    }

    /**
     * Replaces the applied coupons; null clears them, leaving a total of 0.
     */
    public void setCouponsUseAmount(ArrayList<CouponsInfo> coupons) {
        mUseCoupons.clear();
        if (coupons != null) {
            mUseCoupons.addAll(coupons);
        }
        mCouponsView.setText(getContext().getString(R.string.confirm_order_coupons, getCouponsAmount()));
    }

    /**
     * Sums each coupon's amount string, e.g. "5" and "2.5" give 7.5; a non-numeric amount throws
     * NumberFormatException.
     */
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

    /**
     * Joins ids with commas and no trailing separator, e.g. ids 3 and 8 give "3,8"; with no
     * coupons the result is an empty string.
     */
    public String getCouponIds() {
        StringBuilder ids = new StringBuilder();
        for (CouponsInfo coupon : mUseCoupons) {
            ids.append(ids.length() == 0 ? "" : ",").append(coupon.getId());
        }
        return ids.toString();
    }
}
