/*
 * Radio group listing payment methods. setData replaces the buttons with one per method, gives
 * each the id of its list index plus one, and checks the first. getPaymentId and getSeType map the
 * checked id back to that method.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class PayCategoryLayout extends RadioGroup {
    private final List<PaymentInfo> mPayments = new ArrayList<>();

    public PayCategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<PaymentInfo> payments) {
        removeAllViews();
        mPayments.clear();
        if (payments == null) {
            return;
        }
        mPayments.addAll(payments);
        for (int i = 0; i < payments.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            // Ids start at 1, so the third method gets id 3 at index 2; getChecked subtracts 1 to
            // undo this.
            button.setId(i + 1);
            button.setText(payments.get(i).getName());
            addView(button);
        }
        if (!payments.isEmpty()) {
            check(1);
        }
    }

    private PaymentInfo getChecked() {
        int index = getCheckedRadioButtonId() - 1;
        // With nothing checked the id is -1, which gives index -2 and a null result, so the
        // getters return 0 or null.
        return index >= 0 && index < mPayments.size() ? mPayments.get(index) : null;
    }

    public int getPaymentId() {
        PaymentInfo payment = getChecked();
        return payment == null ? 0 : payment.getPaymentId();
    }

    public String getSeType() {
        PaymentInfo payment = getChecked();
        return payment == null ? null : payment.getSeType();
    }
}
