package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.PhoneInfo;
import com.evmetro.znj.login.entity.UserInfo;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UserService {

    @FormUrlEncoded
    @POST
    Observable<BaseJsonCallback> login(@Url String url, @FieldMap Map<String, Object> params);

    @GET("user/info")
    Observable<JsonCallback<UserInfo>> getUserInfo();

    @FormUrlEncoded
    @POST("user/phone/query")
    Observable<JsonCallback<PhoneInfo>> queryPhone(@Field("channel") String channel, @Field("method") String method,
                                                   @Field("token") String token, @Field("deviceType") int deviceType);
}
