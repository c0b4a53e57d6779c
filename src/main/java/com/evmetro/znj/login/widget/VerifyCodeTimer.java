/*
 * Resend countdown for a verification-code button. begin disables the view and counts down 60
 * seconds in 1-second ticks, showing the seconds left. At the end it re-enables the view and
 * restores the obtain-code text.
 */
package com.evmetro.znj.login.widget;

import android.os.CountDownTimer;
import android.support.v4.view.ViewCompat;
import android.widget.TextView;

import com.evmetro.znj.R;

public class VerifyCodeTimer extends CountDownTimer {

    private final TextView mTextView;

    private VerifyCodeTimer(TextView textView) {
        super(60_000, 1_000);
        mTextView = textView;
    }

    public static void begin(TextView textView) {
        textView.setEnabled(false);
        new VerifyCodeTimer(textView).start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (ViewCompat.isAttachedToWindow(mTextView)) {
            mTextView.setText(mTextView.getContext().getString(R.string.login_vcode_resend_after, millisUntilFinished / 1000));
        } else {
            // Stops once the view is detached. A cancelled CountDownTimer never calls onFinish.
            cancel();
        }
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText(R.string.login_obtain_vcode);
    }
}
