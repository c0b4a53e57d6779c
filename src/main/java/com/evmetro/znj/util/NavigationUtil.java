/*
 * Opens the app's screens. Native screens go through start, which attaches an optional Bundle and
 * adds the new-task flag when the context is not an Activity. Many destinations are web pages
 * opened in Html5Activity by toPage, which puts Constants.BASE_URL in front of a relative path and
 * query. A few methods use startActivityForResult so the caller receives a result, and several
 * pick the target activity from their arguments. Extras are passed under the string keys written
 * in each method.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.common.ad.CommonAdActivity;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeGroupChooseActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargePayActivity;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.PhonePwdLoginFragment;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.address.AddressAddOrEditActivity;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.mine.address.AddressManageActivity;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.help.HelpCenterActivity;
import com.evmetro.znj.mine.invite.ui.CopyLinkActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.mainpage.ui.CropImageActivity;
import com.evmetro.znj.mine.mainpage.ui.EditMyPageActivity;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.OrderDetailVoucherActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.order.detail.PhysicalOrderDetailActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.refund.RefundActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsSuccessActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import com.evmetro.znj.mine.reward.ConvertDetailActivity;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.mine.scancode.CaptureActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthResultActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.mine.topic.ui.TopicActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

public class NavigationUtil {
    /**
     * Shared launcher for most methods; a null bundle simply adds no extras.
     */
    private static void start(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * withInt and withString wrap a single extra in a new Bundle for launches that carry one
     * value.
     */
    private static Bundle withInt(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    private static Bundle withString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static void toMain(Context context, Bundle bundle) {
        start(context, MainActivity.class, bundle);
    }

    public static void toHtml5(Context context, String url, Bundle bundle) {
        // A caller's bundle is reused and gains the KEY_URL entry, so that instance is modified.
        Bundle extras = bundle == null ? new Bundle() : bundle;
        extras.putString(Html5Activity.KEY_URL, url);
        start(context, Html5Activity.class, extras);
    }

    public static void toPage(Context context, String path, Bundle bundle) {
        // The path and query are appended to BASE_URL as given, with no encoding; "h5/coupons"
        // opens BASE_URL followed by h5/coupons.
        toHtml5(context, Constants.BASE_URL + path, bundle);
    }

    public static void toLogin(Context context) {
        start(context, LoginActivity.class, null);
    }

    public static void toPhoneSmsPwdLogin(Bundle bundle) {
        Bundle extras = bundle == null ? new Bundle() : bundle;
        // KEY_FRAGMENT carries the full class name of the fragment LoginActivity is asked to show.
        extras.putString(LoginActivity.KEY_FRAGMENT, PhonePwdLoginFragment.class.getName());
        // Launched from the application instance, so start adds the new-task flag unless that
        // instance is an Activity.
        start(ZNJApplication.getInstance(), LoginActivity.class, extras);
    }

    public static void gotoLogin(OnLoginListener listener) {
        // When already logged in, the listener runs at once if one was given, and no screen opens.
        if (LoginManager.checkLoginState()) {
            if (listener != null) {
                listener.callBack();
            }
            return;
        }
        // Otherwise the listener is handed to LoginActivity through a static setter before the
        // login screen starts.
        LoginActivity.setOnLoginListener(listener);
        start(ZNJApplication.getInstance(), LoginActivity.class, null);
    }

    public static void toForumSearch(Activity activity, Bundle bundle) {
        toPage(activity, "h5/forum/search", bundle);
    }

    public static void toAddressManage(Activity activity, int requestCode) {
        // Uses startActivityForResult, so the result comes back to the calling activity's
        // onActivityResult under requestCode. The boolean extra is always true here.
        activity.startActivityForResult(new Intent(activity, AddressManageActivity.class).putExtra("intent_key_boolean", true), requestCode);
    }

    public static void toAddressAddOrEdit(Activity activity, AddressItemBean address) {
        activity.startActivity(new Intent(activity, AddressAddOrEditActivity.class).putExtra("intent_key_adddress_item", address));
    }

    public static void toBalance1(Context context) {
        start(context, UserBalanceActivity.class, null);
    }

    public static void toMyCollection(Context context) {
        start(context, CollectActivity.class, null);
    }

    public static void toMyTopic(Context context) {
        start(context, TopicActivity.class, null);
    }

    public static void toHelpCenter(Context context) {
        start(context, HelpCenterActivity.class, null);
    }

    public static void toInviteMain(Context context) {
        start(context, InviteDetailActivity.class, null);
    }

    public static void toCopyLink(Context context) {
        start(context, CopyLinkActivity.class, null);
    }

    public static void toEditMyPage(Context context) {
        start(context, EditMyPageActivity.class, null);
    }

    public static void toCropImage(Fragment fragment, Uri uri, int requestCode) {
        // Started from the fragment so that the result is delivered to that fragment's
        // onActivityResult; the image Uri is set as the intent's data.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), CropImageActivity.class).setData(uri), requestCode);
    }

    public static void realNameAuthentication(Activity activity) {
        start(activity, RealNameAuthenticationActivity.class, null);
    }

    public static void toKindsOfAuthentication(Context context) {
        start(context, KindsOfAuthActivity.class, null);
    }

    public static void toKindsOfAuthenticationClearTop(Context context) {
        // Bypasses start, so there are no extras and no new-task flag. CLEAR_TOP brings an
        // existing KindsOfAuthActivity to the top by closing the screens above it.
        context.startActivity(new Intent(context, KindsOfAuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static void realNameAuthenticationResult(Context context, int type) {
        // The type travels as an int under "intent_key_type", the same key toWaterRecharge uses.
        start(context, KindsOfAuthResultActivity.class, withInt("intent_key_type", type));
    }

    public static void toTagsActivity(Activity activity) {
        start(activity, TagApplicationActivity.class, null);
    }

    public static void toForumDetail(Context context, int postId) {
        // Puts the id as an int under "forum_post_id" and goes through the Bundle overload.
        toForumDetail(context, withInt("forum_post_id", postId));
    }

    public static void toForumDetail(Context context, Bundle bundle) {
        start(context, ForumDetailActivity.class, bundle);
    }

    public static void toForumModuleDetail(Context context, Bundle bundle) {
        start(context, ForumModuleDetailActivity.class, bundle);
    }

    public static void toPostNewForum(Context context, Bundle bundle) {
        // bundle must not be null. Its "forum_post_id" string goes into the query, and the same
        // bundle is passed on and gains the URL.
        toPage(context, "h5/forum/post?forumId=" + bundle.getString("forum_post_id"), bundle);
    }

    public static void toNewsDetail(Context context, Bundle bundle) {
        // An id of "42" with type 1 gives "h5/news/detail?id=42&type=1". A missing type reads as
        // 0, and a missing id appears as the text null.
        toPage(context, "h5/news/detail?id=" + bundle.getString("key_news_id")
                + "&type=" + bundle.getInt("key_news_type"), bundle);
    }

    public static void toVideoLiveList(Context context, Bundle bundle) {
        // Selects the FM child tab by its fixed label text.
        toFmTab(context, bundle, "视频直播");
    }

    /**
     * Opens MainActivity on the FM tab with the given child tab. bundle must not be null because
     * keys are put into it directly.
     */
    private static void toFmTab(Context context, Bundle bundle, String tab) {
        bundle.putInt("intent_key_fragment_pos", Constants.TAB_INDEX_FM);
        bundle.putString("intent_key_child_fragment_pos", tab);
        toMain(context, bundle);
    }

    public static void toAuctionActivity(Context context, Bundle bundle) {
        // Both values are read with getInt, so absent keys become 0 in the query.
        toPage(context, "h5/auction/list?goodsTypeId=" + bundle.getInt("key_goodsTypeId")
                + "&type=" + bundle.getInt("key_auction_type"), bundle);
    }

    public static void toAuctionRiseDetailActivity(Context context, Bundle bundle) {
        // The auction id is read with getInt. The rise page and the detail page below differ only
        // in their path.
        toPage(context, "h5/auction/rise?id=" + bundle.getInt("key_auction_id"), bundle);
    }

    public static void toAuctionDetailActivity(Context context, Bundle bundle) {
        toPage(context, "h5/auction/detail?id=" + bundle.getInt("key_auction_id"), bundle);
    }

    public static void toShakAward(Context context, Bundle bundle) {
        toPage(context, "h5/shake?goodsId=" + bundle.getString("intent_key_goods_id"), bundle);
    }

    public static void toBianmin(Context context) {
        toPage(context, "h5/bianmin", null);
    }

    public static void toAllCouponsActivity(Context context) {
        toPage(context, "h5/coupons", null);
    }

    public static void toRetrievePassword(Context context) {
        start(context, RetrievePasswordActivity.class, null);
    }

    public static void toShortVideoDetailActivity(Context context, String videoId) {
        // The short video id travels under "videoId".
        start(context, com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity.class, withString("videoId", videoId));
    }

    public static void toFMList(Context context, Bundle bundle) {
        start(context, com.evmetro.znj.broadcast.radio.GbAllFmListActivity.class, bundle);
    }

    public static void toFMForumDetail(Context context, Bundle bundle) {
        // Opens the same screen with the same bundle as toFMList.
        toFMList(context, bundle);
    }

    public static void toFMCardDetail(Context context, Bundle bundle) {
        start(context, com.evmetro.znj.radio.formdetail.RadioFormDetailActivity.class, bundle);
    }

    public static void toAllReturnHear(Context context, Bundle bundle) {
        start(context, com.evmetro.znj.radio.allhear.AllReturnHearActivity.class, bundle);
    }

    public static void toPostInfo(Context context, Bundle bundle) {
        start(context, com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity.class, bundle);
    }

    public static void toVideoLiveDetail(Context context, String videoId) {
        // toVideoLiveDetail and toLiveTvDetailActivity open the same activity and differ only in
        // the extra key that carries the id.
        start(context, com.evmetro.znj.broadcast.vdetail.VideoLiveDetailActivity.class, withString("intent_key_string", videoId));
    }

    public static void toLiveTvDetailActivity(Context context, String tvLiveId) {
        start(context, com.evmetro.znj.broadcast.vdetail.VideoLiveDetailActivity.class, withString("intent_live_tv_id", tvLiveId));
    }

    public static void toLiveTvActivity(Context context, int tvId) {
        // Opens the FM tab with the child tab named by FmVpAdapter.TV, using a new bundle.
        toFmTab(context, new Bundle(), com.evmetro.znj.radio.broadcast.FmVpAdapter.TV);
    }

    public static void toPay(Activity activity, Bundle bundle) {
        start(activity, PayActivity.class, bundle);
    }

    /**
     * Packs the order list as Parcelables together with the source code and the physical flag,
     * sets "intent_key_boolean" to true, and delegates to the Bundle overload.
     */
    public static void toPay(Activity activity, ArrayList<OrderInfo> orders, int from, boolean physical) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("intent_key_order_list", orders);
        bundle.putInt("intent_key_from", from);
        bundle.putBoolean("intent_key_physical", physical);
        bundle.putBoolean("intent_key_boolean", true);
        toPay(activity, bundle);
    }

    public static void toMobileRecharge(Context context) {
        start(context, MobileRechargeActivity.class, null);
    }

    public static void toWaterRecharge(Context context, int type) {
        start(context, WaterRechargeActivity.class, withInt("intent_key_type", type));
    }

    public static void toWaterRechargeGroupChoose(Activity activity, int requestCode) {
        // Launched for a result, which the activity receives under requestCode.
        activity.startActivityForResult(new Intent(activity, WaterRechargeGroupChooseActivity.class), requestCode);
    }

    public static void toWaterRechargePay(Activity activity, int accountId) {
        start(activity, WaterRechargePayActivity.class, withInt("intent_key_account_id", accountId));
    }

    public static void toRechargePayResult(Activity activity, Bundle bundle) {
        // The amount string is copied into the query without encoding.
        toPage(activity, "h5/pay/result?amount=" + bundle.getString("intent_key_amount"), bundle);
    }

    public static void toBalanceRecharge(Context context, Bundle bundle) {
        start(context, BalanceRechargeActivity.class, bundle);
    }

    public static void toRewardDoActivity(Activity activity, Bundle bundle) {
        start(activity, RewardDoActivity.class, bundle);
    }

    public static void toCatFood(Context context) {
        toPage(context, "h5/catfood", null);
    }

    public static void toConvertDetail(Context context, int convertId) {
        start(context, ConvertDetailActivity.class, withInt("key_convert_id", convertId));
    }

    public static void toMyMedal(Activity activity) {
        toPage(activity, "h5/medal", null);
    }

    public static void toScan(BaseActivity activity) {
        start(activity, CaptureActivity.class, null);
    }

    public static void toOrderList(Activity activity, int position) {
        // The tab index becomes the query value: position 2 gives "h5/order/list?tab=2".
        toPage(activity, "h5/order/list?tab=" + position, null);
    }

    public static void toOrderList(Activity activity, int position, boolean fromPay) {
        // Delegates to the two-argument form.
        toOrderList(activity, position);
    }

    public static void toOrderDetail(Context context, int orderId, boolean voucher) {
        // voucher true opens the voucher order detail and false the physical order detail; both
        // get the id under "intent_key_order_id".
        start(context, voucher ? OrderDetailVoucherActivity.class : PhysicalOrderDetailActivity.class, withInt("intent_key_order_id", orderId));
    }

    public static void toLogisticsDetail(Context context, int orderId) {
        // The order id is appended directly: 7 gives "h5/order/logistics?orderId=7".
        toPage(context, "h5/order/logistics?orderId=" + orderId, null);
    }

    public static void toTradingSuccess(Activity activity, Bundle bundle) {
        // Only the order id is taken from the bundle, and the page opens with no extras besides
        // its URL.
        toPage(activity, "h5/order/tradingSuccess?orderId=" + bundle.getInt("intent_key_order_id"), null);
    }

    public static void toPostCommentActivity(Activity activity, Bundle bundle) {
        toPage(activity, "h5/order/comment?orderId=" + bundle.getInt("intent_key_order_id"), null);
    }

    public static void toPaySuccess(Activity activity, Bundle bundle) {
        start(activity, PaySuccessActivity.class, bundle);
    }

    public static void toPaySuccessVoucher(Activity activity, Bundle bundle) {
        // Opens the same PaySuccessActivity as toPaySuccess.
        toPaySuccess(activity, bundle);
    }

    public static void toPaySuccessQRCode(Activity activity, Bundle bundle) {
        start(activity, PaySuccessQRCodeActivity.class, bundle);
    }

    public static void toWaitingPayment(Activity activity) {
        start(activity, WaitingPaymentActivity.class, null);
    }

    public static void toReturnGoodsUnsend(Activity activity, Bundle bundle) {
        // bundle must hold an OrderDetailInfo under "key_order_info".
        OrderDetailInfo info = bundle.getParcelable("key_order_info");
        // A non-voucher order that is still waiting to be sent goes to ReGoodsUnsendActivity.
        // Every other order, including vouchers, goes to ReturnGoodsActivity.
        boolean unsent = info.getStatus() == OrderDetailInfo.WAIT_SEND && !info.isVoucher();
        start(activity, unsent ? ReGoodsUnsendActivity.class : ReturnGoodsActivity.class, bundle);
    }

    public static void toReGoodsSuccess(Activity activity, Bundle bundle) {
        start(activity, ReGoodsSuccessActivity.class, bundle);
    }

    public static void toReGoodsDetail(Context context, int returnId) {
        toReGoodsDetail(context, withInt("key_return_id", returnId));
    }

    public static void toReGoodsDetail(Context context, Bundle bundle) {
        start(context, ReGoodsDetailActivity.class, bundle);
    }

    public static void toAllRedEnvelope(Context context) {
        start(context, RedEnvelopeActivity.class, null);
    }

    public static void toRefund(Context context, Bundle bundle) {
        start(context, RefundActivity.class, bundle);
    }

    public static void toSelectVouchers(Context context, Bundle bundle) {
        start(context, SelectVouchersActivity.class, bundle);
    }

    public static void toAllVouchers(Context context) {
        toPage(context, "h5/vouchers/list", null);
    }

    public static void toShopHome(Context context, int storeId) {
        // The store id is put as an int under "intent_key_store_id".
        toShopHome(context, withInt("intent_key_store_id", storeId));
    }

    public static void toShopHome(Context context, Bundle bundle) {
        start(context, com.evmetro.znj.locallife.shop.ShopHomeActivity.class, bundle);
    }

    public static void toProductDetail(Context context, int goodsId) {
        // Same int-wrapping pattern for goods ids, under "intent_key_goods_id".
        toProductDetail(context, withInt("intent_key_goods_id", goodsId));
    }

    public static void toProductDetail(Context context, Bundle bundle) {
        start(context, com.evmetro.znj.locallife.productdetail.ProductDetailActivity.class, bundle);
    }

    public static void toTwoLevel(Context context, Bundle bundle) {
        start(context, com.evmetro.znj.locallife.twolevel.GoodsListActivity.class, bundle);
    }

    public static void toSign(Context context) {
        start(context, com.evmetro.znj.locallife.sign.SignHomeActivity.class, null);
    }

    public static void toShoppingCart(com.evmetro.znj.common.BaseActivity activity) {
        start(activity, com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity.class, null);
    }

    public static void toSearchHome(Context context) {
        start(context, com.evmetro.znj.search.ui.SearchHomeActivity.class, null);
    }

    public static void toSearchShop(Context context, Bundle bundle) {
        start(context, com.evmetro.znj.search.ui.SearchShopActivity.class, bundle);
    }

    public static void toLocationMap(Context context, Bundle bundle) {
        start(context, com.evmetro.znj.locallife.shop.map.LocationMapActivity.class, bundle);
    }

    public static void toMessageDetail(Context context, Bundle bundle) {
        start(context, com.evmetro.znj.locallife.message.IMessageDetailActivity.class, bundle);
    }

    public static void toMessageMain(Context context) {
        toPage(context, "h5/message", null);
    }

    public static void toAllDiscuss(Context context, Bundle bundle) {
        // bundle must not be null; the goods id is read as a string.
        toPage(context, "h5/goods/discuss?id=" + bundle.getString("intent_key_goods_id"), bundle);
    }

    public static void toCommonAd(Activity activity, AdInfo adInfo) {
        Bundle bundle = new Bundle();
        // AdInfo is converted to a Gson JSON string, so it travels as plain text under KEY_AD_INFO
        // rather than as a Parcelable.
        bundle.putString(CommonAdActivity.KEY_AD_INFO, new Gson().toJson(adInfo));
        start(activity, CommonAdActivity.class, bundle);
    }
}
