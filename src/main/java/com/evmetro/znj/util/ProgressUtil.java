/*
 * Shows and hides one progress dialog per ProgressUtil instance, created on first use.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressUtil {
    private ProgressDialog dialog;

    public void showProgress(Activity activity, boolean cancelable) {
        // The dialog is built once, from the first activity passed; later calls reuse it whatever
        // activity they pass.
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
        }
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
