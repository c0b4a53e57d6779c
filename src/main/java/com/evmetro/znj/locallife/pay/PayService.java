/*
 * Declares the Retrofit endpoints used by checkout and bill payment: order checks and creation,
 * online payment options and parameters, shipping fees, usable coupons, mobile top-up hints,
 * discounts and orders, and balance recharge orders. Every method returns an RxJava Observable of
 * a JsonCallback wrapper, so a request goes out only when something subscribes. Form posts build
 * their body either from a whole field map or from individual fields.
 */
package com.evmetro.znj.locallife.pay;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.bianmin.model.MobileDiscountBean;
import com.evmetro.znj.locallife.bianmin.model.MobileHintBean;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.locallife.pay.entity.ShippingFeeInfo;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.njgdmm.lib.mmpay.PayRequestParams;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PayService {
    @FormUrlEncoded
    @POST("order/check/{from}")
    Observable<JsonCallback<Boolean>> checkBeforeShopping(@Path("from") String from, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("order/create/{from}")
    Observable<JsonCallback<ResponseOrderInfo>> createOrder(@Path("from") String from, @FieldMap Map<String, String> fields);

    /**
     * orderIdForBank and parentOrderSn carry the same names as the fields of ResponseOrderInfo,
     * the result type of createOrder and createRechargeOrder.
     */
    @GET("pay/params")
    Observable<JsonCallback<PayRequestParams>> queryOnlinePaymentParams(@Query("payMethodId") int payMethodId,
            @Query("seType") String seType, @Query("type") int type, @Query("orderIdForBank") String orderIdForBank,
            @Query("parentOrderSn") String parentOrderSn);

    @GET("pay/options")
    Observable<JsonCallback<List<PaymentInfo>>> queryOnlinePayOptions();

    @GET("order/shippingFee")
    Observable<JsonCallback<ShippingFeeInfo>> queryShippingFee(@Query("goods") String goods,
            @Query("addressId") int addressId);

    /**
     * amount is a double, so Retrofit writes it in its string form, e.g. 12.5 is sent as
     * amount=12.5.
     */
    @GET("order/coupons")
    Observable<JsonCallback<List<CouponsInfo>>> queryCoupons(@Query("storeIds") String storeIds,
            @Query("amount") double amount);

    @GET("bianmin/mobile/hint")
    Observable<JsonCallback<MobileHintBean>> queryMobileHint();

    @GET("bianmin/mobile/discount")
    Observable<JsonCallback<MobileDiscountBean>> queryMobileDiscount();

    /**
     * Unlike the other order calls, each form field here is its own parameter, and the result
     * wraps its ResponseOrderInfo inside ResponseCreateOrderItem.
     */
    @FormUrlEncoded
    @POST("bianmin/mobile/order")
    Observable<JsonCallback<ResponseCreateOrderItem>> createMobileOrder(@Field("payMethodId") int payMethodId,
            @Field("amount") String amount, @Field("remark") String remark, @Field("phone") String phone,
            @Field("payPwd") String payPwd);

    @FormUrlEncoded
    @POST("user/recharge/order")
    Observable<JsonCallback<ResponseOrderInfo>> createRechargeOrder(@Field("amount") double amount,
            @Field("payMethodId") int payMethodId);
}
