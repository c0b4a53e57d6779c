package com.evmetro.znj.register;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.LoginContract;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.login.widget.VerifyCodeTimer;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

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

    private VerifyCodeTimer mTimer;
    private boolean mPwdShown;
    private boolean mAgreed;
    private int mInviterType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new RegisterPresenter(this);
        mRegisterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 11) {
                    mPresenter.queryInviter(s.toString());
                }
            }
        });
    }

    private String getPhone() {
        String phone = mRegisterPhone.getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtil.showShortToast(R.string.login_phone_error);
            return null;
        }
        return phone;
    }

    void onShowOrHidePwd() {
        mPwdShown = !mPwdShown;
        mPassword.setTransformationMethod(mPwdShown
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        mShowOrHidePwd.setImageResource(mPwdShown ? R.drawable.ic_pwd_show : R.drawable.ic_pwd_hide);
    }

    void onObtainVerifyCode() {
        String phone = getPhone();
        if (phone != null) {
            mPresenter.obtainVerifyCode(phone);
        }
    }

    @Override
    public void execCountDown() {
        mTimer = new VerifyCodeTimer(mObatinVerifyCode).begin();
    }

    @Override
    public void showInviter(InviteInfo inviteInfo) {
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
        String phone = getPhone();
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
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onDestroyView() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mPresenter.unSubscribe();
        super.onDestroyView();
    }
}
