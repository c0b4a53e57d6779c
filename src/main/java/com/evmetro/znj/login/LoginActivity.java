/*
 * Hosts every login fragment in login_container and decides which to show first. Each shown
 * fragment is wired to the one LoginPresenter according to the view interface it implements. A
 * successful login runs LoginManager's callback, fires the pending static OnLoginListener once and
 * closes the screen. When no remembered-account method applies, a one-click carrier login is tried
 * in the background while the phone-and-password form is shown.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.register.RegisterContract;
import com.njgdmm.lib.shanyan.CMCCSdk;

public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {

    public static final String KEY_FRAGMENT = "login_fragment";

    /**
     * Static, so it holds one pending callback across instances. It is cleared when fired or when
     * the activity really finishes.
     */
    static OnLoginListener onLoginListener;

    private LoginPresenter mLoginPresenter;

    public static void setOnLoginListener(OnLoginListener listener) {
        onLoginListener = listener;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginPresenter = new LoginPresenter(this);
        show(firstFragment(), false);
    }

    private Fragment firstFragment() {
        String name = getIntent().getStringExtra(KEY_FRAGMENT);
        if (name != null) {
            // An explicit fragment class name in the Intent overrides all other choices.
            // Fragment.instantiate needs a public no-argument constructor.
            return Fragment.instantiate(this, name);
        }
        SharedPreferenceManager preferences = SharedPreferenceManager.instance();
        if (!TextUtils.isEmpty(preferences.getPhone())) {
            // For a remembered phone, pattern unlock takes priority over fingerprint.
            if (!TextUtils.isEmpty(preferences.getPatternSha1())) {
                return new UnLockPatternLoginFragment();
            }
            if (FingerprintLoginFragment.canAuthenticate(this)) {
                return new FingerprintLoginFragment();
            }
        }
        // Runs only on the fallback path. Success goes straight to showLoginSuccess, and failure
        // releases the SDK.
        oneClickLogin();
        return new PhonePwdLoginFragment();
    }

    private void oneClickLogin() {
        CMCCSdk cmccSdk = new CMCCSdk();
        mDisposables.add(LoginManager.getUserInfoByToken(cmccSdk).subscribe(userInfo -> showLoginSuccess(), e -> cmccSdk.release()));
    }

    @SuppressWarnings("unchecked")
    public void show(Fragment fragment, boolean addToBackStack) {
        if (fragment instanceof LoginContract.PhoneSmsView) {
            mLoginPresenter.setPhoneSmsView((LoginContract.PhoneSmsView) fragment);
        } else if (fragment instanceof LoginContract.IllegalPhoneView) {
            mLoginPresenter.setIllegalPhoneView((LoginContract.IllegalPhoneView) fragment);
        } else if (!(fragment instanceof RegisterContract.View)) {
            ((BaseView<LoginContract.Presenter>) fragment).setPresenter(mLoginPresenter);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.login_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void showLoginSuccess() {
        LoginManager.onLoginSuccessCallback();
        // The listener is copied and cleared before the call so it fires at most once, even if the
        // callback starts another login.
        OnLoginListener listener = onLoginListener;
        onLoginListener = null;
        if (listener != null) {
            listener.callBack();
        }
        finish();
    }

    @Override
    public void onFailureForLoginMultipleAccounts() {
        // Assumes the current fragment is a BaseLoginFragment. Its typed phone and password are
        // passed on with a back stack entry, so Back returns to the form.
        BaseLoginFragment form = (BaseLoginFragment) getSupportFragmentManager().findFragmentById(R.id.login_container);
        show(IllegalPhoneLoginFragment.newInstance(form.mPhoneEditText.getText().toString().trim(),
                form.mPasswordOrSmsEditText.getText().toString().trim()), true);
    }

    @Override
    protected void onDestroy() {
        // isFinishing is false when the activity is only being recreated, for example on rotation,
        // so the pending listener survives that case.
        if (isFinishing()) {
            onLoginListener = null;
        }
        mLoginPresenter.unSubscribe();
        super.onDestroy();
    }
}
