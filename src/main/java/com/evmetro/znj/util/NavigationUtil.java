package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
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
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthResultActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.mine.topic.ui.TopicActivity;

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
        Bundle extras = bundle == null ? new Bundle() : bundle;
        extras.putString(LoginActivity.KEY_FRAGMENT, PhonePwdLoginFragment.class.getName());
        start(ZNJApplication.getInstance(), LoginActivity.class, extras);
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

    public static void toAddressManage(Activity activity, int requestCode) {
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
        fragment.startActivityForResult(new Intent(fragment.getActivity(), CropImageActivity.class).setData(uri), requestCode);
    }

    public static void realNameAuthentication(Activity activity) {
        start(activity, RealNameAuthenticationActivity.class, null);
    }

    public static void toKindsOfAuthentication(Context context) {
        start(context, KindsOfAuthActivity.class, null);
    }

    public static void toKindsOfAuthenticationClearTop(Context context) {
        context.startActivity(new Intent(context, KindsOfAuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static void realNameAuthenticationResult(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_type", type);
        start(context, KindsOfAuthResultActivity.class, bundle);
    }

    public static void toTagsActivity(Activity activity) {
        start(activity, TagApplicationActivity.class, null);
    }

    public static void toForumDetail(Context context, Bundle bundle) {
        start(context, ForumDetailActivity.class, bundle);
    }

    public static void toForumModuleDetail(Context context, Bundle bundle) {
        start(context, ForumModuleDetailActivity.class, bundle);
    }

    public static void toPostNewForum(Context context, Bundle bundle) {
        toHtml5(context, Constants.BASE_URL + "h5/forum/post?forumId=" + bundle.getString("forum_post_id"), bundle);
    }

    public static void toNewsDetail(Context context, Bundle bundle) {
        toHtml5(context, Constants.BASE_URL + "h5/news/detail?id=" + bundle.getString("key_news_id")
                + "&type=" + bundle.getInt("key_news_type"), bundle);
    }

    public static void toRetrievePassword(Context context) {
        start(context, RetrievePasswordActivity.class, null);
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
}
