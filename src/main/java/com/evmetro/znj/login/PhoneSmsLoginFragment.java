/*
 * SMS-code variant of the phone login screen. A valid phone number triggers a code request through
 * the presenter. The presenter answers through showNewUser, which starts the resend countdown and
 * shows a hint. Login then sends the phone and the typed code.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.login.widget.VerifyCodeTimer;

public class PhoneSmsLoginFragment extends BaseLoginFragment implements LoginContract.PhoneSmsView {

    TextView mObtainVerifyCode;
    TextView mLoginTips;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_sms_login;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLoginMode.setText(R.string.login_by_password);
    }

    void onObtainVCodeClick() {
        // checkPhone returns null for unusable input, and then no request is sent.
        String phone = checkPhone(mPhoneEditText);
        if (phone != null) {
            mPresenter.obtainVerifyCodeBySmsLogin(phone, "smslogin");
        }
    }

    @Override
    public void showNewUser(boolean isNewUser) {
        // The countdown starts only after the presenter replies, not on the click itself, so the
        // button stays enabled until then.
        VerifyCodeTimer.begin(mObtainVerifyCode);
        mLoginTips.setVisibility(View.VISIBLE);
        mLoginTips.setText(isNewUser ? R.string.login_sms_new_user_tips : R.string.login_sms_sent_tips);
    }

    @Override
    protected int getEmptyTips() {
        return R.string.login_vcode_empty;
    }

    @Override
    protected void login(String phone, String vcode) {
        // Uses the three-argument overload with a null last argument, unlike the two-argument call
        // on the password screen.
        mPresenter.submitLoginRequest(phone, vcode, null);
    }

    void onToggleLoginModeClick() {
        loginActivity().show(new PhonePwdLoginFragment(), false);
    }
}
