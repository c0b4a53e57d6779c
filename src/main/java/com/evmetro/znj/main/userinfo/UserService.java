/*
 * Declares the Retrofit HTTP endpoints for the account, address, balance, collection, help,
 * invite, profile, authentication, topic, coupon, registration and reward requests. Each method
 * returns an RxJava Observable that emits the decoded response. Most responses are wrapped in
 * JsonCallback with a payload type, while login and obtainRedEnvelope use BaseJsonCallback with no
 * typed payload. Paths in the annotations are relative and resolve against the base URL of the
 * Retrofit instance that creates this interface; login and register instead take their full target
 * as an @Url argument. Form-encoded POSTs send their @Field or @FieldMap values in the request
 * body, and GETs send @Query values in the query string.
 */
package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.PhoneInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.balance.entity.BillInfo;
import com.evmetro.znj.mine.collect.CollectInfo;
import com.evmetro.znj.mine.help.HelpInfo;
import com.evmetro.znj.mine.invite.entity.InviteDetailInfo;
import com.evmetro.znj.mine.mainpage.entity.MyPageInfo;
import com.evmetro.znj.mine.settings.authentication.entity.AuthInfo;
import com.evmetro.znj.mine.topic.ui.TopicInfo;
import com.evmetro.znj.register.InviteInfo;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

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

    @GET("user/center/count")
    Observable<JsonCallback<UserCenterInfo>> getUserCenterInfo();

    @GET("user/address/list")
    Observable<JsonCallback<List<AddressItemBean>>> getAddressList();

    /**
     * AddressAddOrEditActivity puts "id" in the map only when editing an existing address; in add
     * mode the key is absent rather than sent as 0.
     */
    @FormUrlEncoded
    @POST("user/address/save")
    Observable<JsonCallback<AddressItemBean>> saveAddress(@FieldMap Map<String, Object> params);

    @GET("user/balance")
    Observable<JsonCallback<BalanceInfo>> getBalance();

    /**
     * UserBalanceActivity passes the zero-based pager position here, so tab 0 asks for type 0, tab
     * 1 for type 1, and so on.
     */
    @GET("user/bill/list")
    Observable<JsonCallback<List<BillInfo>>> getBillList(@Query("type") int type);

    /**
     * uid travels as a string in the query; ctype is the category CollectFragment was created
     * with.
     */
    @GET("siteCollectApp/collectlist")
    Observable<JsonCallback<List<CollectInfo>>> getCollectList(@Query("uid") String uid, @Query("ctype") int ctype);

    @GET("user/help/list")
    Observable<JsonCallback<List<HelpInfo>>> getHelpList();

    @GET("user/invite/detail")
    Observable<JsonCallback<InviteDetailInfo>> getInviteDetail();

    @GET("user/page/info")
    Observable<JsonCallback<MyPageInfo>> getMyPageInfo();

    /**
     * Only one key/value pair goes with each call, so changing several profile fields takes
     * several requests.
     */
    @FormUrlEncoded
    @POST("user/page/update")
    Observable<JsonCallback<Boolean>> updateMyPage(@Field("key") String key, @Field("value") String value);

    @FormUrlEncoded
    @POST("user/auth/realname")
    Observable<JsonCallback<Boolean>> realNameAuthentication(@Field("name") String name, @Field("idNumber") String idNumber);

    @GET("user/auth/info")
    Observable<JsonCallback<AuthInfo>> getAuthInfo();

    @FormUrlEncoded
    @POST("user/tag/apply")
    Observable<JsonCallback<Boolean>> applyTag(@Field("uid") int uid);

    @GET("user/topic/list")
    Observable<JsonCallback<List<TopicInfo>>> getMyTopics(@Query("type") int type);

    @FormUrlEncoded
    @POST("user/coupon/obtain")
    Observable<JsonCallback<Boolean>> obtainCoupons(@Field("uid") int uid, @Field("couponId") int couponId);

    @FormUrlEncoded
    @POST("user/inviter/query")
    Observable<JsonCallback<InviteInfo>> queryInviteer(@Field("service_name") String serviceName,
                                                       @Field("method_name") String methodName, @Field("phone") String phone);

    /**
     * The form body always carries all eight fields, and the endpoint URL comes from url.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Boolean>> register(@Url String url, @Field("registerType") int registerType,
                                               @Field("phone") String phone, @Field("vcode") String vcode,
                                               @Field("inviterType") int inviterType, @Field("inviterPhone") String inviterPhone,
                                               @Field("password") String password, @Field("deviceType") int deviceType,
                                               @Field("appType") int appType);

    @FormUrlEncoded
    @POST("user/redEnvelope/obtain")
    Observable<BaseJsonCallback> obtainRedEnvelope(@Field("redEnvelopeId") int redEnvelopeId);

    @GET("user/reward/check")
    Observable<JsonCallback<Boolean>> checkReward(@Query("type") String type, @Query("userId") String userId);
}
