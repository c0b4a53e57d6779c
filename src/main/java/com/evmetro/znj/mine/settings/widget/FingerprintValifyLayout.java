/*
 * Fingerprint verification screen as a view. It checks that fingerprint hardware exists and is
 * enrolled, shows a prompt overlay and runs one authentication, whose outcome goes to an optional
 * listener. Success, error, cancel, tapping the overlay, switching method and detaching all pass
 * through hideDialog, which cancels the running authentication and hides the overlay. A failed
 * single attempt only updates the tip and keeps the prompt open.
 */
package com.evmetro.znj.mine.settings.widget;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

public class FingerprintValifyLayout extends FrameLayout {

    public interface OnValifyListener {
        void onValifySuccess();

        void onSwitchValifyWay();
    }

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mPhone;
    PlaceHolderTextView mLoginErrorTips;
    TextImageView mFingerprintTextView;
    TextView mSwithValifyWay;
    LinearLayout mDialogLayout;
    FrameLayout mDialogContainer;

    private OnValifyListener mListener;
    private CancellationSignal mCancellationSignal;

    public FingerprintValifyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_fingerprint_valify, this);
        ButterKnife.bind(this);
        mToolbar.setTitle(R.string.fingerprint_title);
    }

    public void setOnValifyListener(OnValifyListener listener) {
        mListener = listener;
    }

    public void onClickValifyFingerprint() {
        // FingerprintManager exists only from API 23, so older devices get null and see the
        // unavailable tip.
        FingerprintManager manager = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? null
                : getContext().getSystemService(FingerprintManager.class);
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            mLoginErrorTips.setText(R.string.fingerprint_unavailable);
            return;
        }
        // Clears an earlier error tip before a new attempt starts.
        mLoginErrorTips.setText(null);
        mDialogContainer.setVisibility(View.VISIBLE);
        // A fresh signal is made for each attempt, and hideDialog cancels through this field.
        mCancellationSignal = new CancellationSignal();
        // Passes no crypto object, no flags and a null handler, so the platform delivers callbacks
        // on the main looper.
        manager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                hideDialog();
                if (mListener != null) {
                    mListener.onValifySuccess();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A non-matching finger is not final: the sensor keeps listening, so the overlay
                // stays visible.
                mLoginErrorTips.setText(R.string.fingerprint_failed);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                hideDialog();
                mLoginErrorTips.setText(errString);
            }
        }, null);
    }

    private void hideDialog() {
        // The isCanceled check lets hideDialog run more than once, for example on success and
        // again on detach, while cancelling at most once.
        if (mCancellationSignal != null && !mCancellationSignal.isCanceled()) {
            mCancellationSignal.cancel();
        }
        mDialogContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops any running authentication, so the sensor does not keep listening for a
        // removed view.
        hideDialog();
        super.onDetachedFromWindow();
    }

    void onCancel() {
        hideDialog();
    }

    void onClickDialogContainer() {
        hideDialog();
    }

    public void switchValifyWay() {
        hideDialog();
        if (mListener != null) {
            mListener.onSwitchValifyWay();
        }
    }
}
