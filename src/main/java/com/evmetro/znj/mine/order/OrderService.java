/*
 * Retrofit declarations for the order endpoints, each returning an RxJava Observable of a wrapped
 * JSON response. Reads use GET with query parameters, and state changes use form-encoded POST
 * keyed by the integer order id.
 */
package com.evmetro.znj.mine.order;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface OrderService {
    @GET("order/detail")
    Observable<JsonCallback<OrderDetailInfo>> queryOrderDetail(@Query("orderId") int orderId);

    /**
     * Returns all orders that share one parent order number.
     */
    @GET("order/listByParentSn")
    Observable<JsonCallback<List<OrderDetailInfo>>> queryOrdersByParentSn(@Query("parentOrderSn") String parentOrderSn);

    /**
     * Confirming receipt answers with the order's products.
     */
    @FormUrlEncoded
    @POST("order/confirmReceipt")
    Observable<JsonCallback<List<ProductInfo>>> confirmReceiptGoods(@Field("orderId") int orderId);

    @FormUrlEncoded
    @POST("order/delete")
    Observable<BaseJsonCallback> deleteOrder(@Field("orderId") int orderId);

    @FormUrlEncoded
    @POST("order/cancel")
    Observable<BaseJsonCallback> cancelOrder(@Field("orderId") int orderId);

    @FormUrlEncoded
    @POST("order/repay")
    Observable<JsonCallback<ResponseOrderInfo>> repayOrder(@Field("orderId") int orderId);

    /**
     * The answer maps flag names to booleans; CommentStatusManager reads "isSqPostClosed" from it.
     */
    @GET("order/commentStatus")
    Observable<JsonCallback<Map<String, Boolean>>> queryCommentStatus();
}
