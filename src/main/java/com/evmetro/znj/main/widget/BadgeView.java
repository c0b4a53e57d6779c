/*
 * TextView that shows a count badge, capped at "99+" and hidden when the count is not positive.
 */
package com.evmetro.znj.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BadgeView extends TextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber(int number) {
        // For example, 150 shows "99+", while 0 or -3 still sets the text but hides the view.
        setText(number > 99 ? "99+" : String.valueOf(number));
        setVisibility(number > 0 ? VISIBLE : GONE);
    }
}
