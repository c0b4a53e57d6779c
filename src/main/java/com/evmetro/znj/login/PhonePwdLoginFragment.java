/*
 * Password variant of the phone login screen. BaseLoginFragment supplies the shared fields and the
 * presenter. This class fills in the layout, the empty-input message and the login call. It also
 * shows or hides the password and links to registration, password retrieval and the SMS variant.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.register.RegisterFragment;
import com.evmetro.znj.util.NavigationUtil;

public class PhonePwdLoginFragment extends BaseLoginFragment {

    ImageView mShowOrHidePwdButton;
    TextView mForgetPwd;

    /**
     * Current visibility of the password text. togglePassword receives it and returns the new
     * state, which is stored back here.
     */
    private boolean mPwdShown;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_pwd_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLoginMode.setText(R.string.login_by_sms);
        mToolbar.setRigthText(R.string.register_title, R.color.toolbar_title,
                v -> loginActivity().show(new RegisterFragment(), true));
    }

    @Override
    protected int getEmptyTips() {
        return R.string.login_password_empty;
    }

    @Override
    protected void login(String phone, String password) {
        mPresenter.submitLoginRequest(phone, password);
    }

    void onShowOrHidePwdClick() {
        mPwdShown = togglePassword(mPasswordOrSmsEditText, mShowOrHidePwdButton, mPwdShown);
    }

    void onForgetPassword() {
        NavigationUtil.toRetrievePassword(getActivity());
    }

    void onToggleLoginModeClick() {
        loginActivity().show(new PhoneSmsLoginFragment(), false);
    }
}
