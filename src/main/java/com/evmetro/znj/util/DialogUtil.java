package com.evmetro.znj.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.evmetro.znj.R;

public class DialogUtil {

    public static void showMobileRechargeTipsDialog(Context context, String msg) {
        new AlertDialog.Builder(context).setTitle(R.string.bianmin_huafei_tips).setMessage(msg)
                .setPositiveButton(R.string.pay_password_confirm, null).show();
    }

    public static void showSetAddressDialog(Activity activity) {
        new AlertDialog.Builder(activity).setMessage(R.string.confirm_order_no_address)
                .setPositiveButton(R.string.confirm_order_set_address, (dialog, which) ->
                        NavigationUtil.toAddressManage(activity, 1))
                .setNegativeButton(R.string.pay_password_cancel, null).show();
    }

    public static void showConfirmDialog(Activity activity, String msg, String buttonText, ConfirmCallBack callBack) {
        new AlertDialog.Builder(activity).setMessage(msg)
                .setPositiveButton(buttonText, (dialog, which) -> callBack.callBack())
                .setNegativeButton(R.string.pay_password_cancel, null).show();
    }
}
