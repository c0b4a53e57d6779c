/*
 * Text view that shows the remaining free refund count by formatting it into the refund_free_times
 * string resource.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

public class RefundFreeTimesLayout extends AppCompatTextView {

    public RefundFreeTimesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFreeTimes(int times) {
        setText(getResources().getString(R.string.refund_free_times, times));
    }
}
