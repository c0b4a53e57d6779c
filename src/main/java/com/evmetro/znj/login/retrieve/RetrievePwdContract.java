/*
 * Pairs the password-retrieval view's callbacks, for requesting a code with success or failure and
 * for checking a code, with a presenter that requests and checks a verification code for a phone.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

public class RetrievePwdContract {

    public interface View extends BaseView<Presenter> {
        void obtainVerifyCodeSuccessCallback();

        void obtainVerifyCodeErrorCallback();

        void checkVerifyCodeCallback();
    }

    public interface Presenter extends BasePresenter {
        void obtainVerifyCode(String phone);

        void checkVerifyCode(String phone, String code);
    }
}
