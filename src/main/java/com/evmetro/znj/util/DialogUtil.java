/*
 * Builds the app's dialogs: share sheets, a reward-success dialog and confirmation dialogs. Share
 * dialogs either call an OnShareListener or, in the URL overload, send the two WeChat targets to
 * ShareUtil. Confirm dialogs run a ConfirmCallBack only on the positive button. The address dialog
 * opens the address manager for a result.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.dialog.OnClickListener;
import com.evmetro.znj.R;

public class DialogUtil {
    public interface OnShareListener {
        void shareToWeChatFriend();

        void shareToWeChatFriendCircle();
    }

    public static void showShareDialog(Context context, final OnShareListener listener) {
        DialogPlus.newDialog(context)
                .setContentView(R.layout.dialog_share)
                .setOnClickListener((dialog, view) -> {
                    if (view.getId() == R.id.share_wechat_friend) {
                        listener.shareToWeChatFriend();
                    } else if (view.getId() == R.id.share_wechat_circle) {
                        listener.shareToWeChatFriendCircle();
                    }
                    dialog.dismiss();
                })
                .create().show();
    }

    public static void showShareDialog(Context context, String url, String title, String desc, String imgUrl) {
        // The ShareUtil instance is taken once and captured by both share methods.
        ShareUtil share = ShareUtil.getInstance();
        showShareDialog(context, new OnShareListener() {
            @Override
            public void shareToWeChatFriend() {
                share.shareToWeChatSession(url, title, desc, imgUrl);
            }

            @Override
            public void shareToWeChatFriendCircle() {
                share.shareToWeChatTimeline(url, title, desc, imgUrl);
            }
        });
    }

    public static void signSuccessDialog(Activity activity, String title, String btnTxt, String desc, OnClickListener listener) {
        // Inflated with no parent because DialogPlus hosts the view; the three text fields are
        // filled before it is shown.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_reward_success, null);
        ((TextView) view.findViewById(R.id.reward_success_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.reward_success_dialog_desc)).setText(desc);
        ((TextView) view.findViewById(R.id.reward_success_dialog_next_tv)).setText(btnTxt);
        // Centered and marked not cancelable; clicks go to the caller's listener.
        DialogPlus.newDialog(activity).setContentView(view).setGravity(Gravity.CENTER).setCancelable(false)
                .setOnClickListener(listener).create().show();
    }

    /**
     * Takes a plain Context. A caller passing an Activity gets the Activity overload below,
     * because Java picks the more specific parameter type.
     */
    public static void showConfirmDialog(Context context, String msg, String okText, final ConfirmCallBack callBack) {
        // Cancel only closes the dialog; only the positive button runs the callback.
        new android.app.AlertDialog.Builder(context).setMessage(msg)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(okText, (dialog, which) -> callBack.callBack())
                .show();
    }

    public static void showMobileRechargeTipsDialog(Context context, String msg) {
        new AlertDialog.Builder(context).setTitle(R.string.bianmin_huafei_tips).setMessage(msg)
                .setPositiveButton(R.string.pay_password_confirm, null).show();
    }

    public static void showSetAddressDialog(Activity activity) {
        // The positive button opens the address manager with request code 1, so the result returns
        // to this activity's onActivityResult.
        new AlertDialog.Builder(activity).setMessage(R.string.confirm_order_no_address)
                .setPositiveButton(R.string.confirm_order_set_address, (dialog, which) ->
                        NavigationUtil.toAddressManage(activity, 1))
                .setNegativeButton(R.string.pay_password_cancel, null).show();
    }

    /**
     * Same confirm behavior, with the app's own cancel text on the negative button.
     */
    public static void showConfirmDialog(Activity activity, String msg, String buttonText, ConfirmCallBack callBack) {
        new AlertDialog.Builder(activity).setMessage(msg)
                .setPositiveButton(buttonText, (dialog, which) -> callBack.callBack())
                .setNegativeButton(R.string.pay_password_cancel, null).show();
    }
}
