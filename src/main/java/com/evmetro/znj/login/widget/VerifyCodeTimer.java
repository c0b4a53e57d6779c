package com.evmetro.znj.login.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.evmetro.znj.R;

public class VerifyCodeTimer extends CountDownTimer {

    private final TextView mTextView;

    public VerifyCodeTimer(TextView textView) {
        super(60_000, 1_000);
        mTextView = textView;
    }

    public VerifyCodeTimer begin() {
        mTextView.setEnabled(false);
        start();
        return this;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setText(mTextView.getContext().getString(R.string.login_vcode_resend_after, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText(R.string.login_obtain_vcode);
    }
}
