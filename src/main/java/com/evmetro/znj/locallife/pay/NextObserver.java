/*
 * Observer that shows an MMPayException's message as a short toast and stops there, while every
 * other error goes to SimpleDisposableObserver's handling; values go to the OnNext passed in.
 */
package com.evmetro.znj.locallife.pay;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.ToastUtil;
import com.njgdmm.lib.mmpay.MMPayException;

public class NextObserver<T> extends SimpleDisposableObserver<T> {

    public NextObserver(BaseView view, OnNext<T> next) {
        super(view, next);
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
