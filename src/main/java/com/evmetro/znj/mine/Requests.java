/*
 * Lets screens start a JsonCallback request with only a success callback. It passes null as
 * RxUtil.load's middle argument and returns the Disposable.
 */
package com.evmetro.znj.mine;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver.OnNext;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class Requests {

    public static <T> Disposable load(Observable<JsonCallback<T>> call, OnNext<T> callback) {
        return RxUtil.load(call, null, callback);
    }
}
