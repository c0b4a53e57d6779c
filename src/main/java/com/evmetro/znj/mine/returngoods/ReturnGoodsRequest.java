/*
 * Shared helpers for return calls. service() builds the Retrofit service. apply posts a return
 * application and, on success, opens the success screen with the returned ReturnInfo and finishes
 * the calling activity.
 */
package com.evmetro.znj.mine.returngoods;

import android.app.Activity;
import android.os.Bundle;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.disposables.Disposable;

class ReturnGoodsRequest {

    static ReturnGoodsService service() {
        return RetrofitManager.getInstance().create(ReturnGoodsService.class);
    }

    /**
     * Both callers pass the same screen twice: activity is used for navigation and finishing, and
     * view for the loading indicator and observer.
     */
    static Disposable apply(Activity activity, BaseView view, String orderId, int num, String reason, String explain,
                            String vouchers) {
        return service().applyReturn(orderId, num, reason, explain, vouchers)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.withLoading(view))
                .subscribeWith(new SimpleDisposableObserver<ReturnInfo>(view, info -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key_return_info", info);
                    NavigationUtil.toReGoodsSuccess(activity, bundle);
                    // Finishing removes the form, so Back from the success screen does not return
                    // to it.
                    activity.finish();
                }));
    }
}
