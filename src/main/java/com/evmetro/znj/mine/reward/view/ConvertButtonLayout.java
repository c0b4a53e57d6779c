/*
 * Bottom bar for the convert screen, built in code as a count label, a tips label and a convert
 * button, added in that order. The owner sets a click listener, the displayed count, and the
 * button's enabled state together with the tip that explains it.
 */
package com.evmetro.znj.mine.reward.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

public class ConvertButtonLayout extends LinearLayout {
    private final TextView mNumsView;
    private final TextView mTipsView;
    private final Button mConvertButton;

    public interface ConvertClickListener {
        void convertClick();
    }

    public ConvertButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNumsView = new TextView(context);
        mTipsView = new TextView(context);
        mConvertButton = new Button(context);
        mConvertButton.setText(R.string.lp_convert_now);
        addView(mNumsView);
        addView(mTipsView);
        addView(mConvertButton);
    }

    public void setConvertListener(ConvertClickListener listener) {
        // The listener is captured in the lambda, so a later call replaces the click handler;
        // until the first call, a click on the button does nothing.
        mConvertButton.setOnClickListener(v -> listener.convertClick());
    }

    public void setNums(String nums) {
        mNumsView.setText(getContext().getString(R.string.lp_convert_nums, nums));
    }

    public void changeButtonState(boolean enabled, String tips) {
        mConvertButton.setEnabled(enabled);
        mTipsView.setText(tips);
    }
}
