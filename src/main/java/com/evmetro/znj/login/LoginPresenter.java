/*
 * Turns login actions into Rx requests and sends their results to one of three views. The main
 * view comes from the constructor and gets login success and the multiple-accounts failure. The
 * SMS and illegal-phone views are attached later through setters, which also hand the view this
 * presenter. Every request is passed to addSubscribe and composed with RxUtil.transformerRetryWhen
 * for the view that owns it. Password, SMS-code and verified-password login all end in
 * showLoginSuccess, which fires once a UserInfo arrives.
 */
package com.evmetro.znj.login;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class LoginPresenter extends VerifyCodePresenter implements LoginContract.Presenter {

    private LoginContract.View mView;
    /**
     * Used without a null check by obtainVerifyCodeBySmsLogin, so setPhoneSmsView must run before
     * that method is called.
     */
    private LoginContract.PhoneSmsView mPhoneSmsView;
    /**
     * May stay null; obtainVerifyCode checks it before use.
     */
    private LoginContract.IllegalPhoneView mIllegalPhoneView;

    public LoginPresenter(LoginContract.View view) {
        this.mView = view;
    }

    public void setPhoneSmsView(LoginContract.PhoneSmsView phoneSmsView) {
        mPhoneSmsView = phoneSmsView;
        // Wires both directions at once, so the view can call back into this presenter as soon as
        // it is attached.
        mPhoneSmsView.setPresenter(this);
    }

    public void setIllegalPhoneView(LoginContract.IllegalPhoneView illegalPhoneView) {
        mIllegalPhoneView = illegalPhoneView;
        mIllegalPhoneView.setPresenter(this);
    }

    @Override
    public void getUserInfo() {
        // Set before the request is created; the fetched UserInfo itself is ignored, and only its
        // arrival counts as success.
        LoginManager.setNeedAttachCookie(true);
        addSubscribe(LoginManager.getUserInfoFromServer().compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mView.showLoginSuccess();
                    }
                }));
    }

    @Override
    public void obtainVerifyCode(String phone, final String type) {
        addSubscribe(super.obtainVCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, mView)
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Only a "login" request tells the illegal-phone view, and only when one
                        // is attached; other types, or no attached view, finish without any
                        // callback.
                        if ("login".equals(type) && mIllegalPhoneView != null) {
                            mIllegalPhoneView.sendVerifyCodeSuccess();
                        }
                    }
                }));
    }

    @Override
    public void obtainVerifyCodeBySmsLogin(String phone, final String type) {
        // The JSON reply is mapped to UserStateInfo, and its new-user flag goes to the SMS view,
        // which also receives retry and error handling here instead of the main view.
        addSubscribe(RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode2(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, 750)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mPhoneSmsView))
                .subscribeWith(new SimpleDisposableObserver<UserStateInfo>() {
                    @Override
                    public void onNext(UserStateInfo info) {
                        mPhoneSmsView.showNewUser(info.isNewUser());
                    }
                }));
    }

    /**
     * 提交登录请求
     */
    @Override
    public void submitLoginRequest(String phone, String pwd) {
        addSubscribe(LoginManager.getUserInfo(phone, pwd).compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mView.showLoginSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 2017: the phone number is bound to several accounts
                        if (e instanceof ApiException && 2017 == ((ApiException) e).getCode()) {
                            mView.onFailureForLoginMultipleAccounts();
                        } else {
                            // Any other failure, including errors that are not ApiException, falls
                            // back to the default handling of SimpleDisposableObserver.
                            super.onError(e);
                        }
                    }
                }));
    }

    @Override
    public void submitLoginRequest(String phone, String vcode, String inviterCode) {
        // Code-based login, with an inviter code passed alongside the phone and SMS code.
        addSubscribe(LoginManager.getUserInfo(phone, vcode, inviterCode).compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mView.showLoginSuccess();
                    }
                }));
    }

    @Override
    public void submitLoginRequest2(final String phone, final String pwd, String vcode) {
        // The code is checked first with type "login"; flatMap starts the password login only
        // after the check emits, so a failed check ends the chain and no login request is sent.
        addSubscribe(super.checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, vcode, "login")
                .flatMap(aBoolean -> LoginManager.getUserInfo(phone, pwd))
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mView.showLoginSuccess();
                    }
                }));
    }

}
