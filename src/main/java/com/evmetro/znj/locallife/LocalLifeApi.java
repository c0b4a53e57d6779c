/*
 * Static shortcuts for the local-life screens. service returns LocalLifeService from the shared
 * RetrofitManager. load and post forward to RxUtil unchanged and return its Disposable, so callers
 * can track it.
 */
package com.evmetro.znj.locallife;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver.OnNext;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class LocalLifeApi {

    public static LocalLifeService service() {
        return RetrofitManager.getInstance().getLocalLifeService();
    }

    public static <T> Disposable load(Observable<JsonCallback<T>> call, BaseView view, OnNext<T> callback) {
        return RxUtil.load(call, view, callback);
    }

    public static Disposable post(Observable<BaseJsonCallback> call, BaseView view, OnNext<Boolean> callback) {
        return RxUtil.post(call, view, callback);
    }
}
