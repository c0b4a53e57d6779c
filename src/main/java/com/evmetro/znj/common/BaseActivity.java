/*
 * Common base for activities. onCreate runs parserIntent, then the subclass's setContentView, then
 * binds views with ButterKnife and registers on the event bus when asked to. onDestroy undoes each
 * of these steps and disposes the Rx subscriptions. It also implements the BaseView callbacks: one
 * shared progress indicator is shown or dismissed, and when enabled an error becomes a toast with
 * a readable message.
 */
package com.evmetro.znj.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.ProgressUtil;
import com.evmetro.znj.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity<T> extends AppCompatActivity implements BaseView<T> {

    protected Activity mContext;
    protected T mPresenter;
    protected ProgressUtil mProgressUtil = new ProgressUtil();
    /**
     * When false, showErrorCallback only hides the loading indicator and shows no toast.
     */
    protected boolean needErrorDialog = true;
    protected Disposable mDisposable;
    protected final CompositeDisposable mDisposables = new CompositeDisposable();
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Intent parsing runs before the layout is set, so values parsed here are already
        // available inside setContentView.
        parserIntent();
        setContentView();
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        unbinder = ButterKnife.bind(this);
        // Registration and unregistration both ask isRegisterEventBus, so an override must return
        // the same value for the whole lifetime of the activity.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    protected abstract void setContentView();

    protected void parserIntent() {
    }

    @Override
    protected void onDestroy() {
        // clear disposes every subscription added so far but leaves the container usable.
        mDisposables.clear();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        mProgressUtil.dismiss();
        unbinder.unbind();
        super.onDestroy();
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Events are delivered on the main thread, so eventHandle overrides can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        eventHandle(eventBean);
    }

    public void eventHandle(EventBean eventBean) {
    }

    protected void onRetryFetchData() {
    }

    protected boolean hasContent() {
        return true;
    }

    protected void showContentOrEmptyView() {
    }

    @Override
    public void setPresenter(T presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading(String tag) {
        mProgressUtil.showProgress(this, true);
    }

    @Override
    public void hideLoading(String tag) {
        hideLoading();
    }

    public void hideLoading() {
        mProgressUtil.dismiss();
    }

    @Override
    public void showErrorCallback(Throwable e) {
        // Loading is hidden first so that a failed request never leaves the indicator up, whether
        // or not a toast follows.
        hideLoading();
        if (needErrorDialog) {
            ToastUtil.showShortToast(ExceptionEngine.handleException(e).getDisplayMessage());
        }
    }

    @Override
    public void setNeedErrorDialog(boolean need) {
        needErrorDialog = need;
    }
}
