/*
 * Shows short toasts through the application context, so no activity is needed; showSuccessWithMsg
 * shows the same plain toast.
 */
package com.evmetro.znj.util;

import android.widget.Toast;

import com.evmetro.znj.ZNJApplication;

public class ToastUtil {

    public static void showShortToast(int resId) {
        showShortToast(ZNJApplication.getInstance().getString(resId));
    }

    public static void showShortToast(String msg) {
        Toast.makeText(ZNJApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessWithMsg(String msg) {
        showShortToast(msg);
    }
}
