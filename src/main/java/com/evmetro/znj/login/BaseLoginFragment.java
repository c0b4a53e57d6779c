/*
 * Base for login forms that take a phone number and then either a password or an SMS code.
 * onLoginClick checks that the trimmed phone is 11 characters and that the second field is not
 * empty, then passes both to the subclass's login. LoginActivity reads the two field references
 * directly when multiple accounts are reported. The static helpers checkPhone, togglePassword and
 * maskPhone are shared with the other login fragments.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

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

    /**
     * Checks only the trimmed length, not the characters. It shows a toast and returns null on
     * failure, so callers must test for null. A 10-character entry gives null.
     */
    public static String checkPhone(TextView phoneView) {
        String phone = phoneView.getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtil.showShortToast(R.string.login_phone_error);
            return null;
        }
        return phone;
    }

    void onLoginClick() {
        String phone = checkPhone(mPhoneEditText);
        if (phone == null) {
            return;
        }
        String passwordOrSms = mPasswordOrSmsEditText.getText().toString().trim();
        // The subclass supplies the tip, because the wording differs for a password and for an SMS
        // code.
        if (passwordOrSms.isEmpty()) {
            ToastUtil.showShortToast(getEmptyTips());
            return;
        }
        login(phone, passwordOrSms);
    }

    /**
     * Returns a string resource id, not a text.
     */
    protected abstract int getEmptyTips();

    protected abstract void login(String phone, String passwordOrSms);

    void onHideKeyBoardClick() {
        Util.hideSoftInputFromWindow(getActivity());
    }

    /**
     * shown is the current visibility. true masks the field and sets the hide icon, false reveals
     * the text. The return value is the new state, which the caller must keep.
     */
    public static boolean togglePassword(EditText password, ImageView eye, boolean shown) {
        password.setTransformationMethod(shown
                ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation is swapped.
        password.setSelection(password.length());
        eye.setImageResource(shown ? R.drawable.ic_pwd_hide : R.drawable.ic_pwd_show);
        return !shown;
    }

    /**
     * Valid only while the fragment is hosted by LoginActivity.
     */
    protected LoginActivity loginActivity() {
        return (LoginActivity) getActivity();
    }

    static String maskPhone(String phone) {
        // Replaces the middle four digits of each 11-digit run: "13800001111" becomes
        // "138****1111". Shorter input is returned unchanged, and null stays null.
        return phone == null ? null : phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
