/*
 * Drives the registration screen's network work. There are three flows: requesting a verification
 * code followed by an inviter lookup, an inviter lookup on its own, and a register flow that
 * checks the code, creates the account and then fetches user info. Each flow is an RxJava chain in
 * which a step starts only after the previous one emits. Each chain routes errors through
 * RxUtil.transformError, applies the shared schedulers and passes its disposable to addSubscribe.
 * Results go back through RegisterContract.View, and the view and user service are fixed at
 * construction.
 */
package com.evmetro.znj.register;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends RxPresenter implements RegisterContract.Presenter {

    private RegisterContract.View mRegisterView;
    private final UserService mUserService;

    /**
     * Both fields are assigned before setPresenter, so the view can use this presenter as soon as
     * it receives it. The user service is fetched once and reused by every flow.
     */
    public RegisterPresenter(RegisterContract.View registerView) {
        mRegisterView = registerView;
        mUserService = RetrofitManager.getInstance().getUserService();
        mRegisterView.setPresenter(this);
    }

    @Override
    public void getData() {

    }

    @Override
    public void obtainVerifyCode(final String phone) {
        Observable<JsonCallback<Boolean>> result =
                RetrofitManager.getInstance().getApiService().obtainVerifyCode(Constants.Url.OBTAIN_VERIFY_CODE,
                        phone, "sendcode", 750);
        // transformerBaseJson unwraps the code response into a Boolean. That value is not
        // inspected: any emitted value starts the inviter lookup for the same phone, subscribed on
        // the io scheduler.
        Observable<JsonCallback<InviteInfo>> inviterResult = result.map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(
                        new Function<Boolean, ObservableSource<JsonCallback<InviteInfo>>>() {
                            @Override
                            public ObservableSource<JsonCallback<InviteInfo>> apply(Boolean codeSent) throws Exception {
                                return mUserService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid", phone)
                                        .subscribeOn(Schedulers.io());
                            }
                        }
                );
        // The countdown and the inviter display both happen in onNext, so they occur only after
        // both requests have produced an InviteInfo. The loading indicator wraps the whole
        // two-request chain.
        addSubscribe(inviterResult.map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers())
                .compose(RxUtil.<InviteInfo>applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
                	@Override
                	public void onNext(InviteInfo inviteInfo) {
                		mRegisterView.execCountDown();
                		mRegisterView.showInviter(inviteInfo);
                	}
                }));
    }

    @Override
    public void queryInviter(String phone) {
        // This is the same inviter query as in obtainVerifyCode, run alone, with no loading
        // indicator and no countdown.
        addSubscribe(mUserService.queryInviteer("gdmmInvitationPreRegister", "hasInvitationUid", phone)
                .map(RxUtil.<InviteInfo>transformerJson())
                .onErrorResumeNext(RxUtil.<InviteInfo>transformError())
                .compose(RxUtil.<InviteInfo>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<InviteInfo>() {
                	@Override
                	public void onNext(InviteInfo inviteInfo) {
                		mRegisterView.showInviter(inviteInfo);
                	}
                }));
    }

    /**
     * Runs three requests in strict order: the code check, then account creation with the inviter
     * type and phone, then user info through LoginManager with the same phone and password.
     * registerSuccess is called only when the last step emits.
     */
    @Override
    public void register(final String phone, final String verifyCode, final int inviterType,
                         final String inviterPhone, final String password) {
        Observable<JsonCallback<Boolean>> result =
                RetrofitManager.getInstance().getApiService().checkVerifyCode(Constants.Url.CHECK_VERIFY_CODE,
                        "register", phone, verifyCode);

        addSubscribe(result.map(RxUtil.<Boolean>transformerBaseJson())
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                             @Override
                             public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                                 // The register response is unwrapped inside this inner chain, so
                                 // the next flatMap receives a plain Boolean.
                                 return mUserService.register(Constants.Url.REGISTER, 0, phone, verifyCode,
                                         inviterType, inviterPhone, password, 2, 750)
                                         .map(RxUtil.<Boolean>transformerBaseJson())
                                         .subscribeOn(Schedulers.io());
                             }
                         }
                ).flatMap(new Function<Boolean, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(Boolean aBoolean) throws Exception {
                        // This logs in with the credentials just registered. A failure here takes
                        // the error path even though the account was already created.
                        return LoginManager.getUserInfo(phone, password);
                    }
                }).onErrorResumeNext(RxUtil.<UserInfo>transformError())
                .compose(RxUtil.<UserInfo>applySchedulers())
                .compose(RxUtil.<UserInfo>applyLoadingIndicator(mRegisterView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                	@Override
                	public void onNext(UserInfo userInfo) {
                		mRegisterView.registerSuccess();
                	}
                }));
    }
}
