/*
 * Declares the Retrofit endpoints for water recharge: listing and adding accounts, listing groups,
 * reading an account's bill and creating a payment order. Each returns the JsonCallback envelope,
 * which callers unwrap with RxUtil.transformerJson.
 */
package com.evmetro.znj.locallife.bianmin.recharge;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.bianmin.recharge.model.WaterAccount;
import com.evmetro.znj.locallife.bianmin.recharge.model.WaterBill;
import com.evmetro.znj.locallife.bianmin.recharge.model.WaterGroup;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WaterRechargeService {
    @GET("bianmin/water/accounts")
    Observable<JsonCallback<List<WaterAccount>>> queryAccounts(@Query("type") int type);

    @FormUrlEncoded
    @POST("bianmin/water/account/add")
    Observable<JsonCallback<WaterAccount>> addAccount(@Field("type") int type, @Field("account") String account,
            @Field("groupId") int groupId);

    /**
     * Group ids returned here are what addAccount expects in groupId.
     */
    @GET("bianmin/water/groups")
    Observable<JsonCallback<List<WaterGroup>>> queryGroups();

    @GET("bianmin/water/bill")
    Observable<JsonCallback<WaterBill>> queryBill(@Query("accountId") int accountId);

    @FormUrlEncoded
    @POST("bianmin/water/order")
    Observable<JsonCallback<ResponseOrderInfo>> createOrder(@Field("accountId") int accountId,
            @Field("payMethodId") int payMethodId);
}
