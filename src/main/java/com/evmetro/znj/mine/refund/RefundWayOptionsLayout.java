/*
 * Dialog content with two radio buttons for the free and normal refund ways. It preselects the
 * given way and reports each tap to OnRefundWayListener without closing itself.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

import butterknife.ButterKnife;

public class RefundWayOptionsLayout extends LinearLayout {
    /**
     * These way codes are stored in RefundFragment.mWay and sent as the "way" field when the
     * refund is submitted.
     */
    public static final int WAY_FREE = 1;
    public static final int WAY_NORMAL = 2;
    RadioGroup mRadioGroup;
    RadioButton mFreeRefundButton;
    RadioButton mNormalRefundButton;
    private final OnRefundWayListener mListener;

    public interface OnRefundWayListener {
        void onRefundWay(int way);
    }

    public RefundWayOptionsLayout(Context context, int way, boolean freeEnabled, OnRefundWayListener listener) {
        super(context);
        mListener = listener;
        inflate(context, R.layout.layout_refund_way_options, this);
        ButterKnife.bind(this);
        // When no free times remain the free button is disabled. Any way other than WAY_FREE
        // checks the normal button.
        mFreeRefundButton.setEnabled(freeEnabled);
        mRadioGroup.check(way == WAY_FREE ? R.id.radio_button_free : R.id.radio_button_normal);
    }

    void onClickFreeButton() {
        mListener.onRefundWay(WAY_FREE);
    }

    void onClickNormalButton() {
        mListener.onRefundWay(WAY_NORMAL);
    }
}
