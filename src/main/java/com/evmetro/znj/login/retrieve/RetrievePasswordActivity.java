/*
 * First step of password retrieval. The user enters a phone number, requests an SMS code and
 * submits it. The presenter reports back through the three callbacks. A passed check opens the
 * reset web page for that phone and closes this screen. The code button is disabled as soon as a
 * request goes out, and it is re-enabled only by the error callback or when the countdown ends.
 */
package com.evmetro.znj.login.retrieve;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.BaseLoginFragment;
import com.evmetro.znj.login.widget.VerifyCodeTimer;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

public class RetrievePasswordActivity extends BaseActivity<RetrievePwdContract.Presenter>
        implements RetrievePwdContract.View {

    /**
     * Relative page path with the trimmed phone number appended. For example, a phone of "123"
     * gives "h5/user/resetPassword?phone=123".
     */
    private static final String RESET_PASSWORD_PAGE = "h5/user/resetPassword?phone=";

    ToolbarActionbar mToolbar;
    EditText mPhoneEditText;
    EditText mVerifyCodeEditText;
    AwesomeTextView mObtainVerifyCode;
    Button mNextButton;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_retrieve_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.retrieve_password_title);
        mPresenter = new RetrievePwdPresenter(this);
    }

    void obtainVerifyCode() {
        String phone = BaseLoginFragment.checkPhone(mPhoneEditText);
        if (phone != null) {
            // Disabling the button before the request stops repeated taps from sending duplicate
            // requests while one is in flight.
            mObtainVerifyCode.setEnabled(false);
            mPresenter.obtainVerifyCode(phone);
        }
    }

    @Override
    public void obtainVerifyCodeSuccessCallback() {
        VerifyCodeTimer.begin(mObtainVerifyCode);
    }

    @Override
    public void obtainVerifyCodeErrorCallback() {
        mObtainVerifyCode.setEnabled(true);
    }

    void onNextStep() {
        String phone = BaseLoginFragment.checkPhone(mPhoneEditText);
        if (phone == null) {
            return;
        }
        String code = mVerifyCodeEditText.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtil.showShortToast(R.string.login_vcode_empty);
            return;
        }
        mPresenter.checkVerifyCode(phone, code);
    }

    @Override
    public void checkVerifyCodeCallback() {
        NavigationUtil.toPage(this, RESET_PASSWORD_PAGE + mPhoneEditText.getText().toString().trim(), null);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Presenter subscriptions are released before the base class tears the activity down.
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
