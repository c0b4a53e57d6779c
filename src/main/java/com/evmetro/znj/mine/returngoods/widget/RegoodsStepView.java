/*
 * Row of step labels read from the regoods_steps string array, where every label up to the current
 * step is marked selected.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

public class RegoodsStepView extends LinearLayout {

    public RegoodsStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStep(int step) {
        removeAllViews();
        String[] steps = getResources().getStringArray(R.array.regoods_steps);
        for (int i = 0; i < steps.length; i++) {
            TextView stepView = new TextView(getContext());
            stepView.setText(steps[i]);
            // Steps are zero-based and inclusive: step 1 selects the first two labels, and a
            // negative step selects none.
            stepView.setSelected(i <= step);
            stepView.setPadding(0, 0, 24, 0);
            addView(stepView);
        }
    }
}
