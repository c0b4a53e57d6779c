/*
 * Second login step used when LoginActivity reports multiple accounts. It receives the phone and
 * password already typed, shows the phone masked and requests a verification code with purpose
 * "login". The countdown starts only when the presenter calls sendVerifyCodeSuccess. Completing
 * submits phone, password and code together through submitLoginRequest2.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.VerifyCodeTimer;
import com.evmetro.znj.util.ToastUtil;

public class IllegalPhoneLoginFragment extends BaseFragment<LoginContract.Presenter>
        implements LoginContract.IllegalPhoneView {

    private static final String KEY_PHONE = "phone";
    private static final String KEY_PASSWORD = "password";

    ToolbarActionbar mToolbar;
    TextView mPhoneTextView;
    EditText mVerifyCodeEditText;
    AwesomeTextView mObtainVerifyCode;
    AwesomeTextView mCompleteButton;

    /**
     * Arguments go into the Bundle so that they survive when the framework recreates the fragment.
     */
    public static IllegalPhoneLoginFragment newInstance(String phone, String password) {
        Bundle args = new Bundle();
        args.putString(KEY_PHONE, phone);
        args.putString(KEY_PASSWORD, password);
        IllegalPhoneLoginFragment fragment = new IllegalPhoneLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_illegal_phone_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar.setTitle(R.string.login_confirm_title);
        mPhoneTextView.setText(getString(R.string.login_confirm_tips, BaseLoginFragment.maskPhone(getPhone())));
    }

    private String getPhone() {
        // Relies on the arguments set by newInstance; it is not meant for an instance created any
        // other way.
        return getArguments().getString(KEY_PHONE);
    }

    void onObtainVCodeClick() {
        mPresenter.obtainVerifyCode(getPhone(), "login");
    }

    @Override
    public void sendVerifyCodeSuccess() {
        // The countdown starts only after the presenter reports a successful send, so a failed
        // request leaves the button usable.
        VerifyCodeTimer.begin(mObtainVerifyCode);
    }

    void onCompleteClick() {
        String vcode = mVerifyCodeEditText.getText().toString().trim();
        // An empty code shows a toast and sends nothing.
        if (vcode.isEmpty()) {
            ToastUtil.showShortToast(R.string.login_vcode_empty);
            return;
        }
        // The password is the one typed on the previous form, carried over in the arguments.
        mPresenter.submitLoginRequest2(getPhone(), getArguments().getString(KEY_PASSWORD), vcode);
    }
}
