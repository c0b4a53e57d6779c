/*
 * Retrofit interface for the local-life backend: home feed, cart, hot search words, goods and shop
 * lookup, sign-in with ads, and site messages. Each method returns an RxJava Observable that sends
 * nothing until it is subscribed. Results come wrapped in JsonCallback, while cart changes return
 * BaseJsonCallback. GETs carry their arguments as query parameters, and form-encoded POSTs send
 * them as fields.
 */
package com.evmetro.znj.locallife;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.entity.CartItem;
import com.evmetro.znj.locallife.entity.GoodsDetail;
import com.evmetro.znj.locallife.entity.GoodsItem;
import com.evmetro.znj.locallife.entity.HomeItem;
import com.evmetro.znj.locallife.entity.MessageItem;
import com.evmetro.znj.locallife.entity.SignAd;
import com.evmetro.znj.locallife.entity.SignHomeInfo;
import com.evmetro.znj.locallife.entity.UnreadInfo;
import com.evmetro.znj.locallife.shop.ShopInfoBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LocalLifeService {

    @GET("gdmmLocalLife/home")
    Observable<JsonCallback<List<HomeItem>>> getHome();

    @GET("gdmmCart/count")
    Observable<JsonCallback<Integer>> getCartCount();

    /**
     * peerId is a boxed Integer, and Retrofit leaves out a null query value, so passing null asks
     * without a peer.
     */
    @GET("siteMessage/unread")
    Observable<JsonCallback<UnreadInfo>> getUnread(@Query("peerId") Integer peerId);

    @GET("gdmmSearch/hot")
    Observable<JsonCallback<List<String>>> getHotWords();

    /**
     * Every map entry becomes a query parameter; GoodsListLoader puts its filter, page and sort
     * here.
     */
    @GET("gdmmGoods/list")
    Observable<JsonCallback<List<GoodsItem>>> getGoodsList(@QueryMap Map<String, String> params);

    @GET("gdmmShop/list")
    Observable<JsonCallback<List<ShopInfoBean>>> getShopList(@Query("keyword") String keyword);

    @GET("gdmmShop/findById")
    Observable<JsonCallback<ShopInfoBean>> getShopInfo(@Query("id") int id);

    @GET("gdmmGoods/findById")
    Observable<JsonCallback<GoodsDetail>> getGoodsDetail(@Query("id") int id);

    @GET("gdmmCart/list")
    Observable<JsonCallback<List<CartItem>>> getCartList();

    @FormUrlEncoded
    @POST("gdmmCart/add")
    Observable<BaseJsonCallback> addCart(@Field("goodsId") int goodsId, @Field("count") int count);

    @FormUrlEncoded
    @POST("gdmmCart/update")
    Observable<BaseJsonCallback> updateCart(@Field("id") int cartId, @Field("count") int count);

    @FormUrlEncoded
    @POST("gdmmCart/delete")
    Observable<BaseJsonCallback> deleteCart(@Field("id") int cartId);

    @GET("gdmmSign/home")
    Observable<JsonCallback<SignHomeInfo>> getSignHome();

    @GET("gdmmSign/ads")
    Observable<JsonCallback<List<SignAd>>> getSignAds();

    @FormUrlEncoded
    @POST("gdmmSign/sign")
    Observable<JsonCallback<String>> sign(@Field("adId") int adId);

    @GET("siteMessage/list")
    Observable<JsonCallback<List<MessageItem>>> getMessages(@Query("peerId") int peerId, @Query("page") int page);

    @FormUrlEncoded
    @POST("siteMessage/send")
    Observable<JsonCallback<MessageItem>> sendMessage(@Field("peerId") int peerId, @Field("content") String content);
}
