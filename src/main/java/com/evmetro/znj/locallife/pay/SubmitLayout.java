/*
 * Bottom bar of the order confirmation screen, pairing the payable amount with the submit button.
 * setAmount both formats the text and keeps the value for getAmount. The click handler comes from
 * outside through setOnSubmitListener.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

public class SubmitLayout extends LinearLayout {
    private final TextView mAmountView;
    private final Button mSubmitButton;
    private double mAmount;

    public SubmitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAmountView = new TextView(context);
        mSubmitButton = new Button(context);
        mSubmitButton.setText(R.string.confirm_order_submit);
        addView(mAmountView);
        addView(mSubmitButton);
    }

    public void setAmount(double amount) {
        // Stored so getAmount returns the number rather than the formatted text.
        mAmount = amount;
        mAmountView.setText(getContext().getString(R.string.confirm_order_amount, amount));
    }

    public double getAmount() {
        return mAmount;
    }

    public void setOnSubmitListener(View.OnClickListener listener) {
        mSubmitButton.setOnClickListener(listener);
    }

    public View getSubmitButton() {
        return mSubmitButton;
    }
}
