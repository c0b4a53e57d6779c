/*
 * Wraps the API service's verification-code endpoints as Observable<Boolean> streams: each method
 * fetches the shared service from the RetrofitManager singleton, calls an obtain or check
 * endpoint, and maps the base JSON reply to a Boolean through RxUtil.transformerBaseJson(). The
 * overloads without a BaseView only move the request onto the io scheduler, so subscribers must
 * switch threads themselves before touching views. The overloads with a BaseView also rewrite
 * errors through ExceptionEngine, apply RxUtil's shared schedulers and tie a loading indicator to
 * that view. The returned Observables are cold, so no request is sent until a caller subscribes.
 */
package com.evmetro.znj.common.presenter;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 验证码presenter
 */
public class VerifyCodePresenter extends RxPresenter {

    /**
     * 返回的判断好的Observable对象
     *
     * @param mobile 手机号
     * @param type 类型
     * @return 验证结果
     */
    public Observable<Boolean> obtainVCode(String mobile, String type) {
        // Raw errors from the request or the JSON mapping reach the subscriber unchanged, because
        // this variant has no onErrorResumeNext.
        return RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(mobile, type)
                .map(RxUtil.transformerBaseJson())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 返回的判断好的Observable对象
     *
     * @param mobile 手机号
     * @param type 类型
     * @return 验证结果
     */
    public Observable<Boolean> obtainVCode(String mobile, String type, BaseView baseView) {

         // Here the order of the steps matters: errors are converted before the schedulers and
         // loading indicator are composed, so the indicator wraps both the success and the
         // converted-error path.
         return RetrofitManager.getInstance().getApiService()
                 .obtainVerifyCode(mobile, type)
                 .map(RxUtil.transformerBaseJson())
                 .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                     @Override
                     public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                         // The original throwable is replaced by whatever
                         // ExceptionEngine.handleException builds from it, and the stream still
                         // ends in an error rather than a value.
                         return Observable.error(ExceptionEngine.handleException(throwable));
                     }
                 })
                 .compose(RxUtil.applySchedulers())
                 .compose(RxUtil.applyLoadingIndicator(baseView));
    }

    /**
     * Same chain as the three-argument overload, but it calls the four-argument endpoint with
     * businessType and the fixed value 750.
     */
    public Observable<Boolean> obtainVCode(String mobile, String type, String businessType,  BaseView baseView) {

        return RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(mobile, type,businessType, 750)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        // Converts the failure with ExceptionEngine so subscribers get the same
                        // error form as from the other BaseView overloads.
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(baseView));
    }

    /**
     * 返回的判断好的Observable对象
     *
     * @param mobile 手机号
     * @param code 验证码
     * @return 验证结果
     */
    public Observable<Boolean> checkVCode(String mobile, String code) {
        // Passes mobile and code straight to the two-argument checkVerifyCode, subscribing on io
        // only and leaving errors unconverted.
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(mobile, code)
                .map(RxUtil.transformerBaseJson())
                .subscribeOn(Schedulers.io());
    }
    /**
     * 返回的判断好的Observable对象
     *
     * @param mobile 手机号
     * @param businessCode 验证码
     * @return 验证结果
     */
    public Observable<Boolean> checkVCode(String mobile, String businessCode,  BaseView baseView) {
        // The businessCode parameter goes into the same second slot of checkVerifyCode that the
        // two-argument overload fills with the code.
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(mobile, businessCode)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(baseView));
    }

    /**
     * 返回的判断好的Observable对象
     *
     * @param code 验证码
     * @param mobile 手机号
     * @param businessCode 业务标识
     * @param token uuid
     * @return 验证结果
     */
    public Observable<Boolean> checkVCode(String code, String mobile, String businessCode, String token) {
        // The parameters are reordered for the API call: the service receives code, token, mobile,
        // businessCode, while this method takes code, mobile, businessCode, token. Errors are
        // converted, but only subscribeOn(io) is applied and no loading indicator is shown.
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(code, token, mobile, businessCode)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io());
    }
    /**
     * 返回的判断好的Observable对象
     *
     * @param code 验证码
     * @param mobile 手机号
     * @param businessCode 业务标识
     * @param token uuid
     * @return 验证结果
     */
    public Observable<Boolean> checkVCode(String code, String mobile, String businessCode, String token, BaseView baseView) {
        // Same reordered call as the four-argument overload, plus the shared schedulers and a
        // loading indicator on baseView.
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(code, token, mobile, businessCode)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(baseView));
    }




    /**
     * Overrides the RxPresenter hook with an empty body, so this presenter fetches nothing by
     * itself.
     */
    @Override
    public void getData() {

    }
}
