/*
 * Vertical list that shows each step string on its own text line, in the order given. setSteps
 * replaces any earlier steps.
 */
package com.evmetro.znj.mine.order.logistics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class VerticalStepView extends LinearLayout {

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * An empty list leaves the view with no children.
     */
    public void setSteps(List<String> steps) {
        removeAllViews();
        for (String step : steps) {
            TextView stepView = new TextView(getContext());
            stepView.setText(step);
            addView(stepView);
        }
    }
}
