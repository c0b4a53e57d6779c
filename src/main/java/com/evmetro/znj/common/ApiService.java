package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    Observable<JsonCallback<Boolean>> obtainVerifyCode(String a, String b);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Boolean>> obtainVerifyCode(@Url String url, @Field("phone") String phone, @Field("type") String type, @Field("appType") int appType);

    Observable<JsonCallback<Boolean>> checkVerifyCode(String a, String b);

    Observable<JsonCallback<Boolean>> checkVerifyCode(String a, String b, String c, String d);
}
