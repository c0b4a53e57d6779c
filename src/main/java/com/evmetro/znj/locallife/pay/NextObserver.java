package com.evmetro.znj.locallife.pay;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.ToastUtil;
import com.njgdmm.lib.mmpay.MMPayException;

public class NextObserver<T> extends SimpleDisposableObserver<T> {
    public interface OnNext<T> {
        void onNext(T t);
    }

    private final OnNext<T> mNext;

    public NextObserver(BaseView view, OnNext<T> next) {
        super(view);
        mNext = next;
    }

    @Override
    public void onNext(T t) {
        mNext.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof MMPayException) {
            ToastUtil.showShortToast(e.getMessage());
            return;
        }
        super.onError(e);
    }
}
