package com.evmetro.znj.locallife;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class LocalLifeApi {

    public interface Callback<T> {
        void onData(T data);
    }

    public static LocalLifeService service() {
        return RetrofitManager.getInstance().getLocalLifeService();
    }

    public static <T> Disposable load(Observable<JsonCallback<T>> call, BaseView view, Callback<T> callback) {
        return call.map(RxUtil.<T>transformerJson())
                .compose(RxUtil.<T>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<T>(view) {
                    @Override
                    public void onNext(T data) {
                        callback.onData(data);
                    }
                });
    }

    public static Disposable post(Observable<BaseJsonCallback> call, BaseView view, Callback<Boolean> callback) {
        return call.map(RxUtil.transformerBaseJson())
                .compose(RxUtil.<Boolean>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<Boolean>(view) {
                    @Override
                    public void onNext(Boolean data) {
                        callback.onData(data);
                    }
                });
    }
}
