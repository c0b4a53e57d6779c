/*
 * Text view that shows a bank name followed by the last four characters of the card number in
 * parentheses.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BankCardLayout extends AppCompatTextView {

    public BankCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBankCard(RefundInfo info) {
        String cardNo = info.getCardNo();
        // For example, cardNo "6222001234" shows "Bank (1234)". Math.max keeps a card number
        // shorter than four characters whole instead of throwing.
        setText(info.getBankName() + " (" + cardNo.substring(Math.max(0, cardNo.length() - 4)) + ")");
    }
}
