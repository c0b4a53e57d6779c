package com.evmetro.znj.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.ToastUtil;

public abstract class BaseLoginFragment extends BaseFragment<LoginContract.Presenter> {

    ToolbarActionbar mToolbar;
    ClearEditText mPhoneEditText;
    ClearEditText mPasswordOrSmsEditText;
    Button mLoginButton;
    TextView mLoginMode;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar.setTitle(R.string.login_title);
    }

    protected String checkPhone() {
        String phone = mPhoneEditText.getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtil.showShortToast(R.string.login_phone_error);
            return null;
        }
        return phone;
    }

    void onLoginClick() {
        String phone = checkPhone();
        if (phone == null) {
            return;
        }
        String passwordOrSms = mPasswordOrSmsEditText.getText().toString().trim();
        if (passwordOrSms.isEmpty()) {
            ToastUtil.showShortToast(getEmptyTips());
            return;
        }
        login(phone, passwordOrSms);
    }

    protected abstract int getEmptyTips();

    protected abstract void login(String phone, String passwordOrSms);

    void onHideKeyBoardClick() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    protected LoginActivity loginActivity() {
        return (LoginActivity) getActivity();
    }

    static String maskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
