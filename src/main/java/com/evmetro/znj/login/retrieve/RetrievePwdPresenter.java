/*
 * Drives password retrieval in two steps: requesting a verify code for a phone, then checking the
 * code the user enters. Both requests go through addSubscribe and report back to the view passed
 * to the constructor. The ApiService is fetched once when the presenter is created and reused for
 * each code request.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class RetrievePwdPresenter extends VerifyCodePresenter implements RetrievePwdContract.Presenter {

    RetrievePwdContract.View mView;
    private final ApiService mApiService;

    public RetrievePwdPresenter(RetrievePwdContract.View view) {
        this.mView = view;
        mApiService = RetrofitManager.getInstance().getApiService();
    }

    @Override
    public void obtainVerifyCode(String phone) {
        // The JSON reply is mapped to RetrieveInfo, but only its arrival matters; the view is told
        // of success without the data.
        addSubscribe(mApiService.obtainVerifyCodeByRetrievePwd(Constants.Url.RETRIEVE_PWD, phone, 750)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<RetrieveInfo>() {
                    @Override
                    public void onNext(RetrieveInfo response) {
                        // Default handling runs before the view callback, both on success and on
                        // error.
                        super.onNext(response);
                        mView.obtainVerifyCodeSuccessCallback();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view gets an error callback in addition to the default error
                        // handling, so it can react to a failed request.
                        mView.obtainVerifyCodeErrorCallback();
                    }
                }));
    }

    @Override
    public void checkVerifyCode(String phone, String verifyCode) {
        // Type "findPwd", and unlike the login check, this call passes mView to checkVCode; only a
        // passing check reaches checkVerifyCodeCallback.
        addSubscribe(super.checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, verifyCode, "findPwd", mView)
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean pass) {
                        mView.checkVerifyCodeCallback();
                    }
                })
        );
    }

}
