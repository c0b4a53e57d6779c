/*
 * Text view that shows the order_status_labels entry for a 1-based order status code.
 */
package com.evmetro.znj.mine.order.list;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

public class OrderStatusLabelView extends AppCompatTextView {

    public OrderStatusLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(int status) {
        String[] labels = getResources().getStringArray(R.array.order_status_labels);
        // Codes out of range, including 0 and negatives, show empty text instead of throwing.
        // Status 2 shows the second label.
        setText(status > 0 && status <= labels.length ? labels[status - 1] : "");
    }
}
