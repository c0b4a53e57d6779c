/*
 * RxJava observer that forwards each item to an optional callback and reports errors either
 * through a view or as a toast. Completion is ignored.
 */
package com.evmetro.znj.common;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.observers.DisposableObserver;

public class SimpleDisposableObserver<T> extends DisposableObserver<T> {

    public interface OnNext<T> {
        void onNext(T t);
    }

    private BaseView view;
    private OnNext<T> next;

    public SimpleDisposableObserver() {
    }

    public SimpleDisposableObserver(BaseView view) {
        this.view = view;
    }

    public SimpleDisposableObserver(BaseView view, OnNext<T> next) {
        this.view = view;
        this.next = next;
    }

    /**
     * When no callback was given, items are dropped without any effect.
     */
    @Override
    public void onNext(T t) {
        if (next != null) {
            next.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // With a view, the view hides its loading state and shows the error itself. Without one,
        // ExceptionEngine turns the exception into a display message, which is shown as a short
        // toast.
        if (view != null) {
            view.hideLoading(null);
            view.showErrorCallback(e);
        } else {
            ToastUtil.showShortToast(ExceptionEngine.handleException(e).getDisplayMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
