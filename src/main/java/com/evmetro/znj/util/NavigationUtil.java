package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.main.ui.MainActivity;

public class NavigationUtil {

    private static void start(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void toMain(Context context, Bundle bundle) {
        start(context, MainActivity.class, bundle);
    }

    public static void toHtml5(Context context, String url, Bundle bundle) {
        Bundle extras = bundle == null ? new Bundle() : bundle;
        extras.putString(Html5Activity.KEY_URL, url);
        start(context, Html5Activity.class, extras);
    }

    public static void toLogin(Context context) {
        start(context, LoginActivity.class, null);
    }

    public static void toPhoneSmsPwdLogin(Bundle bundle) {
        start(ZNJApplication.getInstance(), LoginActivity.class, bundle);
    }

    public static void gotoLogin(OnLoginListener listener) {
        if (LoginManager.checkLoginState()) {
            if (listener != null) {
                listener.callBack();
            }
            return;
        }
        LoginActivity.setOnLoginListener(listener);
        start(ZNJApplication.getInstance(), LoginActivity.class, null);
    }

    public static void toForumSearch(Activity activity, Bundle bundle) {
        toHtml5(activity, Constants.BASE_URL + "h5/forum/search", bundle);
    }

    public static void toShopHome(Context context, Bundle bundle) {
        start(context, com.evmetro.znj.locallife.shop.ShopHomeActivity.class, bundle);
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
        toHtml5(context, Constants.BASE_URL + "h5/message", null);
    }

    public static void toAllDiscuss(Context context, Bundle bundle) {
        toHtml5(context, Constants.BASE_URL + "h5/goods/discuss?id=" + bundle.getString("intent_key_goods_id"), bundle);
    }
    // PLACEHOLDER-BEGIN: the forum branch (issue 9) brings the real toForumDetail/toPostNewForum; on merge drop these two.
    public static void toForumDetail(Context context, Bundle bundle) {
        toHtml5(context, Constants.BASE_URL + "h5/forum/detail?id=" + bundle.getInt("forum_post_id"), null);
    }

    public static void toPostNewForum(Context context, Bundle bundle) {
        toHtml5(context, Constants.BASE_URL + "h5/forum/post?forumId=" + bundle.getString("forum_post_id"), bundle);
    }
    // PLACEHOLDER-END
}
