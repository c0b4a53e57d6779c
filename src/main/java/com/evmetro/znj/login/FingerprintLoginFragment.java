/*
 * Quick login for a remembered account by fingerprint. It shows the saved avatar and masked phone
 * and leaves the check itself to FingerprintValifyLayout, which calls back through
 * OnValifyListener. On success the presenter fetches user info. On a switch, the fragment is
 * replaced by the phone-and-password form. LoginActivity calls canAuthenticate to decide whether
 * to show this screen at all.
 */
package com.evmetro.znj.login;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.widget.FingerprintValifyLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class FingerprintLoginFragment extends BaseFragment<LoginContract.Presenter>
        implements FingerprintValifyLayout.OnValifyListener {

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mPhone;
    PlaceHolderTextView mLoginErrorTips;
    TextImageView mFingerprintTextView;

    private FingerprintValifyLayout mValifyLayout;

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
        // Looked up here, so the click handlers below only work after onViewCreated.
        mValifyLayout = view.findViewById(R.id.fingerprint_valify_layout);
        mValifyLayout.setOnValifyListener(this);
    }

    /**
     * FingerprintManager exists only from API 23 (M). Beyond that, the service must be present,
     * the hardware detected and at least one fingerprint enrolled.
     */
    static boolean canAuthenticate(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    void onClickFingerprintAuth() {
        mValifyLayout.onClickValifyFingerprint();
    }

    void onSwitchLoginWayClick() {
        mValifyLayout.switchValifyWay();
    }

    @Override
    public void onValifySuccess() {
        // mPresenter is expected to be set by LoginActivity.show before any check can succeed.
        mPresenter.getUserInfo();
    }

    /**
     * Passing false keeps the switch off the back stack, so Back does not return to the
     * fingerprint screen.
     */
    @Override
    public void onSwitchValifyWay() {
        ((LoginActivity) getActivity()).show(new PhonePwdLoginFragment(), false);
    }
}
