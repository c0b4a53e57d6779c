/*
 * Retrofit interface with two refund calls. A GET loads the refund info shown by RefundFragment,
 * and a form-encoded POST submits the amount, way and verification code.
 */
package com.evmetro.znj.mine.refund;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RefundService {
    @GET("withdraw/info")
    Observable<JsonCallback<RefundInfo>> queryRefundInfo();

    @FormUrlEncoded
    @POST("withdraw/submit")
    Observable<BaseJsonCallback> submitRefund(@Field("amount") String amount, @Field("way") int way,
                                              @Field("code") String code);
}
