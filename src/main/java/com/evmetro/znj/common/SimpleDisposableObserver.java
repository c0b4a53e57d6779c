package com.evmetro.znj.common;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.observers.DisposableObserver;

public class SimpleDisposableObserver<T> extends DisposableObserver<T> {

    private BaseView view;

    public SimpleDisposableObserver() {
    }

    public SimpleDisposableObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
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
