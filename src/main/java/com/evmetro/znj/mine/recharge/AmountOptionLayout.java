/*
 * Offers fixed top-up amounts of 50, 100, 200 and 500 as tappable options. Setting the listener
 * rebuilds the options. A tap marks only the tapped option as selected and reports its amount to
 * the listener.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AmountOptionLayout extends LinearLayout {
    private static final int[] AMOUNTS = {50, 100, 200, 500};

    public interface OnAmountSelectedListener {
        void onAmountSelected(int amount);
    }

    public AmountOptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAmountSelectedListener(OnAmountSelectedListener listener) {
        // Cleared so that setting a listener again does not duplicate the four options.
        removeAllViews();
        for (int amount : AMOUNTS) {
            TextView option = new TextView(getContext());
            option.setText(String.valueOf(amount));
            option.setOnClickListener(v -> {
                // Deselects every other child, so at most one option is selected at a time.
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setSelected(getChildAt(i) == v);
                }
                listener.onAmountSelected(amount);
            });
            addView(option);
        }
    }
}
