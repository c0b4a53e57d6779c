/*
 * Retrofit interface for the app's common endpoints: action logging, ad lists, and sending and
 * checking verification codes. Each method returns an RxJava Observable that makes the request
 * when subscribed. The @Url overloads post to a URL the caller passes instead of a fixed path.
 */
package com.evmetro.znj.common;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

public interface ApiService {
    /**
     * Form-encoded POST whose response is a plain BaseJsonCallback with no typed payload.
     */
    @FormUrlEncoded
    @POST("log/action")
    Observable<BaseJsonCallback> userActionLog(@Field("logType") String logType, @Field("actionType") String actionType,
                                               @Field("actionId") String actionId, @Field("actionModule") String actionModule,
                                               @Field("actionCode") String actionCode);

    /**
     * CommonAdView calls this and shows only the first ad returned.
     */
    @GET("ad/list")
    Observable<JsonCallback<List<AdInfo>>> getAdList(@Query("module") String module, @Query("code") String code);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Boolean>> obtainVerifyCode(@Url String url, @Field("phone") String phone,
                                                       @Field("type") String type, @Field("appType") int appType);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<UserStateInfo>> obtainVerifyCode2(@Url String url, @Field("phone") String phone,
                                                              @Field("type") String type, @Field("appType") int appType);

    /**
     * Unlike the other send calls, this one posts no type field.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<RetrieveInfo>> obtainVerifyCodeByRetrievePwd(@Url String url, @Field("phone") String phone,
                                                                         @Field("appType") int appType);

    /**
     * Posts type, phone and vcode to the caller's URL; the fixed-path checkVerifyCode sends only
     * phone and vcode.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Boolean>> checkVerifyCode(@Url String url, @Field("type") String type,
                                                      @Field("phone") String phone, @Field("vcode") String vcode);

    /**
     * Fixed-path variant that sends only phone and type, with no appType.
     */
    @FormUrlEncoded
    @POST("user/vcode/send")
    Observable<JsonCallback<Boolean>> obtainVerifyCode(@Field("phone") String phone, @Field("type") String type);

    @FormUrlEncoded
    @POST("user/vcode/check")
    Observable<JsonCallback<Boolean>> checkVerifyCode(@Field("phone") String phone, @Field("vcode") String vcode);
}
