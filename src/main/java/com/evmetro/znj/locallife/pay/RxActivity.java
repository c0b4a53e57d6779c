package com.evmetro.znj.locallife.pay;

import com.evmetro.znj.main.ui.BaseWithDialogActivity;

import io.reactivex.disposables.CompositeDisposable;

public abstract class RxActivity extends BaseWithDialogActivity<Object> {
    protected final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
