/*
 * Contract for the registration screen. The presenter sends the verify code, looks up an inviter
 * by phone and registers; the view starts the code countdown, shows the inviter and handles
 * success.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

public class RegisterContract {

    public interface View extends BaseView<Presenter> {
        void execCountDown();

        void showInviter(InviteInfo inviteInfo);

        void registerSuccess();
    }

    public interface Presenter extends BasePresenter {
        void obtainVerifyCode(String phone);

        void queryInviter(String phone);

        void register(String phone, String verifyCode, int inviterType, String inviterPhone, String password);
    }
}
