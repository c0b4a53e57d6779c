/*
 * Shows an alert with a numeric, masked input and hands the entered text to the listener on
 * confirm; cancel just closes the dialog.
 */
package com.evmetro.znj.locallife.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.evmetro.znj.R;

public class PayPasswordDialog {

    public interface OnPasswordListener {
        void onPassword(String password);
    }

    public static void show(Activity activity, OnPasswordListener listener) {
        EditText input = new EditText(activity);
        input.setId(R.id.pay_password_input);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.pay_password_title)
                .setView(input)
                .setPositiveButton(R.string.pay_password_confirm,
                        (dialog, which) -> listener.onPassword(input.getText().toString()))
                .setNegativeButton(R.string.pay_password_cancel, null)
                .show();
    }
}
