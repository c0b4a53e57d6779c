/*
 * Retrofit interface for return requests: applying, loading one return's detail by id, and sending
 * goods back with courier name, tracking code and remark. Every call answers with a ReturnInfo
 * wrapped in JsonCallback, which lets the detail screen redraw from the send-back response as
 * well.
 */
package com.evmetro.znj.mine.returngoods;

import com.evmetro.lib.http.JsonCallback;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReturnGoodsService {
    /**
     * vouchers is a comma-joined id list, sent as an empty string for returns of goods or of a
     * whole order.
     */
    @FormUrlEncoded
    @POST("returngoods/apply")
    Observable<JsonCallback<ReturnInfo>> applyReturn(@Field("orderId") String orderId, @Field("num") int num,
                                                     @Field("reason") String reason, @Field("explain") String explain,
                                                     @Field("vouchers") String vouchers);

    @GET("returngoods/detail")
    Observable<JsonCallback<ReturnInfo>> queryReturnDetail(@Query("returnId") int returnId);

    @FormUrlEncoded
    @POST("returngoods/sendBack")
    Observable<JsonCallback<ReturnInfo>> sendBack(@Field("returnId") int returnId, @Field("expressName") String expressName,
                                                  @Field("expressCode") String expressCode, @Field("remark") String remark);
}
