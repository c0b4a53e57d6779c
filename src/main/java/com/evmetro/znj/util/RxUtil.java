/*
 * Builds RxJava 2 pipelines for API calls. The map functions unwrap the server's JSON envelope and
 * turn an unsuccessful one into an ApiException. The transformers subscribe on the io scheduler,
 * observe on the Android main thread, retry IOExceptions and show or hide a view's loading state.
 * load and post chain these in order (unwrap, switch threads, subscribe a SimpleDisposableObserver
 * given the view and callback) and return its Disposable for the caller to dispose.
 */
package com.evmetro.znj.util;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.SimpleDisposableObserver.OnNext;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    private static final int RETRY_TIMES = 2;

    /**
     * Only checks success; the emitted true carries no data, so post's callback learns just that
     * the call succeeded.
     */
    public static <T> Function<BaseJsonCallback, Boolean> transformerBaseJson() {
        return response -> {
            check(response);
            return true;
        };
    }

    /**
     * Returns getData after the success check; a null data makes RxJava 2's map fail with a
     * NullPointerException.
     */
    public static <T> Function<JsonCallback<T>, T> transformerJson() {
        return response -> {
            check(response);
            return response.getData();
        };
    }

    private static void check(BaseJsonCallback response) {
        if (!response.isSuccess()) {
            throw new ApiException(response.getCode(), response.getMsg());
        }
    }

    public static <T> Disposable load(Observable<JsonCallback<T>> call, BaseView view, OnNext<T> next) {
        return call.map(RxUtil.<T>transformerJson())
                .compose(RxUtil.<T>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<>(view, next));
    }

    public static Disposable post(Observable<BaseJsonCallback> call, BaseView view, OnNext<Boolean> next) {
        return call.map(RxUtil.transformerBaseJson())
                .compose(RxUtil.<Boolean>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<>(view, next));
    }

    public static <T> ObservableTransformer<T, T> transformerRetryWhen() {
        // Resubscribes at most twice, three attempts in all, and only on IOException; any other
        // error, such as an ApiException from check, passes on at once.
        return upstream -> upstream.retry(RETRY_TIMES, e -> e instanceof IOException).compose(RxUtil.<T>applySchedulers());
    }

    public static <T> ObservableTransformer<T, T> transformerRetryWhen(BaseView view) {
        return transformerRetryWhen(view, null);
    }

    public static <T> ObservableTransformer<T, T> transformerRetryWhen(BaseView view, String tag) {
        // On error, the view's loading for tag is hidden first, then the error is replaced by
        // ExceptionEngine.handleException's result, which is what subscribers receive.
        return upstream -> upstream.compose(RxUtil.<T>transformerRetryWhen())
                .doOnError(e -> view.hideLoading(tag))
                .onErrorResumeNext(RxUtil.<T>transformError());
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyLoadingIndicator(BaseView view) {
        // doFinally hides the indicator on completion, error or disposal alike.
        return upstream -> upstream
                .doOnSubscribe(d -> view.showLoading(null))
                .doFinally(() -> view.hideLoading(null));
    }

    public static <T> ObservableTransformer<T, T> withLoading(BaseView view) {
        // The loading steps sit after observeOn, so hideLoading after completion or error runs on
        // the main thread.
        return upstream -> upstream.compose(RxUtil.<T>applySchedulers()).compose(applyLoadingIndicator(view));
    }

    public static <T> Function<Throwable, ObservableSource<T>> transformError() {
        return throwable -> Observable.error(ExceptionEngine.handleException(throwable));
    }
}
