/*
 * Registration form. Typing an 11-character phone triggers an inviter lookup, a button requests a
 * verify code, and the register button checks the fields before calling the presenter. The
 * presenter answers through execCountDown, showInviter and registerSuccess. On success the hosting
 * activity, which must implement LoginContract.View, is told that login succeeded.
 */
package com.evmetro.znj.register;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.BaseLoginFragment;
import com.evmetro.znj.login.LoginContract;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.login.widget.VerifyCodeTimer;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

public class RegisterFragment extends BaseFragment<RegisterContract.Presenter> implements RegisterContract.View {

    EditText mRegisterPhone;
    EditText mVerifyCode;
    ClearEditText mPassword;
    ImageView mShowOrHidePwd;
    AwesomeTextView mObatinVerifyCode;
    ClearEditText mReferrerPhone;
    ImageView mCheckbox;
    Button mRegisterButton;
    ScrollView mScrollView;

    private boolean mPwdShown;
    private boolean mAgreed;
    /**
     * Inviter type from the last lookup that returned a phone; it stays 0 when no inviter was
     * found.
     */
    private int mInviterType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The instance is not kept here. The later calls through mPresenter rely on this
        // constructor attaching itself to the view.
        new RegisterPresenter(this);
        ViewUtils.afterTextChanged(mRegisterPhone, s -> {
            // Fires each time the text length becomes exactly 11, so editing the number back to 11
            // characters queries again.
            if (s.length() == 11) {
                mPresenter.queryInviter(s.toString());
            }
        });
    }

    void onShowOrHidePwd() {
        mPwdShown = BaseLoginFragment.togglePassword(mPassword, mShowOrHidePwd, mPwdShown);
    }

    void onObtainVerifyCode() {
        // checkPhone returns null for a phone it rejects, and no request is sent in that case.
        String phone = BaseLoginFragment.checkPhone(mRegisterPhone);
        if (phone != null) {
            mPresenter.obtainVerifyCode(phone);
        }
    }

    @Override
    public void execCountDown() {
        VerifyCodeTimer.begin(mObatinVerifyCode);
    }

    @Override
    public void showInviter(InviteInfo inviteInfo) {
        // An empty inviter phone leaves the referrer field editable and keeps the previous type. A
        // found inviter fills and locks the field, so the looked-up phone is what gets sent.
        if (!TextUtils.isEmpty(inviteInfo.getInviterPhone())) {
            mInviterType = inviteInfo.getInviterType();
            mReferrerPhone.setText(inviteInfo.getInviterPhone());
            mReferrerPhone.setEnabled(false);
        }
    }

    void onCheckBoxClick() {
        mAgreed = !mAgreed;
        mCheckbox.setImageResource(mAgreed ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_normal);
    }

    void onRegisterClick() {
        // Checks run in the order phone, code, password, agreement. The first failure shows its
        // message and nothing is sent.
        String phone = BaseLoginFragment.checkPhone(mRegisterPhone);
        if (phone == null) {
            return;
        }
        String vcode = mVerifyCode.getText().toString().trim();
        String password = mPassword.getText().toString().trim();
        if (vcode.isEmpty()) {
            ToastUtil.showShortToast(R.string.login_vcode_empty);
        } else if (password.isEmpty()) {
            ToastUtil.showShortToast(R.string.login_password_empty);
        } else if (!mAgreed) {
            ToastUtil.showShortToast(R.string.register_agree_protocol);
        } else {
            // All inputs are trimmed. The referrer phone is empty when the user typed none and no
            // inviter was found.
            mPresenter.register(phone, vcode, mInviterType, mReferrerPhone.getText().toString().trim(), password);
        }
    }

    @Override
    public void registerSuccess() {
        ((LoginContract.View) getActivity()).showLoginSuccess();
    }

    void onClickRegisterProtocol() {
        NavigationUtil.toHtml5(getActivity(), Constants.Agreement.USER_AGREEMENT, null);
    }

    void onRootLayoutClick() {
        Util.hideSoftInputFromWindow(getActivity());
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter's subscriptions before the base class tears down the view.
        mPresenter.unSubscribe();
        super.onDestroyView();
    }
}
