/*
 * TextView that shows an amount as a yuan sign followed by exactly two decimals.
 */
package com.evmetro.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class MoneyTextView extends TextView {

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAmount(double amount) {
        // Locale.US keeps the decimal separator a dot, so 3.5 is shown as ¥3.50.
        setText(String.format(Locale.US, "¥%.2f", amount));
    }
}
