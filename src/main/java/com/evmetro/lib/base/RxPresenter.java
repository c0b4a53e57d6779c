/*
 * Base presenter that collects RxJava subscriptions into one CompositeDisposable, so a single
 * unSubscribe call ends them all.
 */
package com.evmetro.lib.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class RxPresenter implements BasePresenter {

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getData() {
    }

    @Override
    public void unSubscribe() {
        // clear() disposes every added subscription but keeps the container usable, so
        // addSubscribe still works after this call.
        mCompositeDisposable.clear();
    }
}
