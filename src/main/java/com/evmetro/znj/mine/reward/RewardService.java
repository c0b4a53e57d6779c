/*
 * Retrofit endpoints for rewards and cat food conversion. Queries return a JsonCallback that wraps
 * typed data, while the form posts return a BaseJsonCallback that callers unwrap with
 * RxUtil.transformerBaseJson.
 */
package com.evmetro.znj.mine.reward;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.mine.reward.bean.ConvertDetailBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RewardService {
    @GET("user/catfood")
    Observable<JsonCallback<Integer>> queryCatFood();

    @FormUrlEncoded
    @POST("reward/do")
    Observable<BaseJsonCallback> doReward(@Field("type") int type, @Field("userId") String userId,
            @Field("contentId") String contentId, @Field("catFood") int catFood);

    @GET("catfood/convert/detail")
    Observable<JsonCallback<ConvertDetailBean>> queryConvertDetail(@Query("convertId") int convertId);

    @GET("user/payPwd/has")
    Observable<JsonCallback<Boolean>> hasPayPassword();

    @FormUrlEncoded
    @POST("catfood/convert/check")
    Observable<BaseJsonCallback> checkConvert(@Field("convertId") int convertId, @Field("catFood") int catFood);

    @FormUrlEncoded
    @POST("catfood/convert")
    Observable<BaseJsonCallback> convert(@Field("convertId") int convertId, @Field("payPwd") String payPwd);
}
