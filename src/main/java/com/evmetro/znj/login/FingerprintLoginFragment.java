package com.evmetro.znj.login;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.facebook.drawee.view.SimpleDraweeView;

public class FingerprintLoginFragment extends BaseFragment<LoginContract.Presenter> {

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mPhone;
    PlaceHolderTextView mLoginErrorTips;
    TextImageView mFingerprintTextView;

    private CancellationSignal mCancellationSignal;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fingerprint_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar.setTitle(R.string.login_fingerprint_title);
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        mAvatar.setImageURI(preferences.getHeadImgUrl());
        mPhone.setText(BaseLoginFragment.maskPhone(preferences.getPhone()));
    }

    static boolean canAuthenticate(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    void onClickFingerprintAuth() {
        FingerprintManager manager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        mCancellationSignal = new CancellationSignal();
        mLoginErrorTips.setText(R.string.login_fingerprint_touch);
        manager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                mLoginErrorTips.setText(null);
                mPresenter.getUserInfo();
            }

            @Override
            public void onAuthenticationFailed() {
                mLoginErrorTips.setText(R.string.login_fingerprint_failed);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    mLoginErrorTips.setText(errString);
                }
            }
        }, null);
    }

    void onSwitchLoginWayClick() {
        ((LoginActivity) getActivity()).show(new PhonePwdLoginFragment(), false);
    }

    @Override
    public void onDestroyView() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
        }
        super.onDestroyView();
    }
}
