/*
 * Base activity that shows a pay-password error dialog after hiding the loading indicator. Retry
 * calls onRetryInputPayPwd, which does nothing unless a subclass overrides it. Cancel only
 * dismisses the dialog.
 */
package com.evmetro.znj.main.ui;

import android.app.AlertDialog;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

public abstract class BaseWithDialogActivity<T> extends BaseActivity<T> {

    protected void onRetryInputPayPwd() {
    }

    public void showPayPwdErrorDialog(String msg) {
        hideLoading();
        new AlertDialog.Builder(this).setMessage(msg)
                .setPositiveButton(R.string.pay_password_retry, (dialog, which) -> onRetryInputPayPwd())
                .setNegativeButton(R.string.pay_password_cancel, null)
                .show();
    }
}
