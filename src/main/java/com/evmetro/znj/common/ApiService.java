package com.evmetro.znj.common;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.AdInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @FormUrlEncoded
    @POST("log/action")
    Observable<BaseJsonCallback> userActionLog(@Field("logType") String logType, @Field("actionType") String actionType,
                                               @Field("actionId") String actionId, @Field("actionModule") String actionModule,
                                               @Field("actionCode") String actionCode);

    @GET("ad/list")
    Observable<JsonCallback<List<AdInfo>>> getAdList(@Query("module") String module, @Query("code") String code);
}
