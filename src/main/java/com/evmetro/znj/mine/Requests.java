package com.evmetro.znj.mine;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class Requests {

    public interface Callback<T> {
        void onNext(T data);
    }

    public static <T> Disposable load(Observable<JsonCallback<T>> call, Callback<T> callback) {
        return call.map(RxUtil.<T>transformerJson())
                .compose(RxUtil.<T>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<T>() {
                    @Override
                    public void onNext(T data) {
                        callback.onNext(data);
                    }
                });
    }
}
