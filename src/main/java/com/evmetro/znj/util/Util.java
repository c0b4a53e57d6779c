/*
 * Static helpers that read resources through the application instance, format money text, compare
 * doubles and hide the soft keyboard; one method forwards to SharedPreferenceManager.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.SharedPreferenceManager;

import java.math.BigDecimal;

public class Util {
    public static int getInt(int resId) {
        return ZNJApplication.getInstance().getResources().getInteger(resId);
    }

    public static String getString(int resId, Object... args) {
        return ZNJApplication.getInstance().getString(resId, args);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(ZNJApplication.getInstance(), resId);
    }

    public static void remvoeRemainUnlockCount() {
        SharedPreferenceManager.instance().removeRemainUnlockCount();
    }

    public static int resolveColor(int colorRes) {
        return ContextCompat.getColor(ZNJApplication.getInstance(), colorRes);
    }

    public static int[] getIntArray(int resId) {
        return ZNJApplication.getInstance().getResources().getIntArray(resId);
    }

    /**
     * Scales the currency sign and, if there is a dot, everything from the dot on, leaving the
     * integer part full size: "12.50" shows as ¥12.50 with ¥ and .50 scaled. A null money shows as
     * ¥null.
     */
    public static void setupMoneyTextView(TextView textView, String money, float decimalScale) {
        String text = "¥" + money;
        SpannableString span = new SpannableString(text);
        int dot = text.indexOf('.');
        span.setSpan(new RelativeSizeSpan(decimalScale), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // indexOf gives -1 without a dot and cannot give 0, since the sign sits at 0, so a whole
        // amount has only its sign scaled.
        if (dot > 0) {
            span.setSpan(new RelativeSizeSpan(decimalScale), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    public static int compareTwoDoubleSign(double first, double second) {
        // Returns -1, 0 or 1 and treats 2.0 and 2.00 as equal; NaN or an infinity makes
        // BigDecimal.valueOf throw NumberFormatException.
        return BigDecimal.valueOf(first).compareTo(BigDecimal.valueOf(second));
    }

    public static void hideSoftInputFromWindow(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
