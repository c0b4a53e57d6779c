/*
 * Groups the login screens' interfaces: three view contracts, each bound to the one Presenter
 * type, and a Presenter that extends BasePresenter. The Presenter adds a user-info call, two
 * verification-code requests and three login submissions, which take a password, a verification
 * code with an inviter code, or a password with a code.
 */
package com.evmetro.znj.login;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

public class LoginContract {

    public interface View extends BaseView<Presenter> {
        void showLoginSuccess();

        void onFailureForLoginMultipleAccounts();
    }

    public interface PhoneSmsView extends BaseView<Presenter> {
        void showNewUser(boolean isNewUser);
    }

    public interface IllegalPhoneView extends BaseView<Presenter> {
        void sendVerifyCodeSuccess();
    }

    public interface Presenter extends BasePresenter {
        void getUserInfo();

        void obtainVerifyCode(String phone, String type);

        void obtainVerifyCodeBySmsLogin(String phone, String type);

        void submitLoginRequest(String phone, String pwd);

        void submitLoginRequest(String phone, String vcode, String inviterCode);

        void submitLoginRequest2(String phone, String pwd, String vcode);
    }
}
