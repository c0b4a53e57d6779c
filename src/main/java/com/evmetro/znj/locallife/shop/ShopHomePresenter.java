/*
 * Presenter for the shop home screen. Construction registers it with the view, reads the shop id
 * from the activity intent and fetches shop info at once, plus the unread-message state when
 * logged in. setPhoneData must run with the loaded shop before toTell and the message menu entry
 * use the phone list and shop name. The other methods navigate to search, map, introduction page
 * and message detail.
 */
package com.evmetro.znj.locallife.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.dialog.OnClickListener;
import com.evmetro.lib.dialog.OnItemClickListener;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopHomePresenter extends RxPresenter implements ShopHomeContract.Presenter {
    private final Activity activity;
    private final ShopHomeContract.View view;
    private final int shopId;
    private final List<String> phones = new ArrayList<>();
    private String shopName;

    public ShopHomePresenter(Activity activity, ShopHomeContract.View view) {
        this.activity = activity;
        this.view = view;
        view.setPresenter(this);
        // A missing extra gives shop id 0, which is still used for both requests.
        shopId = activity.getIntent().getIntExtra("intent_key_store_id", 0);
        getData();
    }

    @Override
    public void getData() {
        addSubscribe(LocalLifeApi.load(LocalLifeApi.service().getShopInfo(shopId), view,
                view::showShopInfo));
        // Unread counts are requested only for a logged-in user.
        if (LoginManager.checkLoginState()) {
            addSubscribe(LocalLifeApi.load(LocalLifeApi.service().getUnread(shopId), view,
                    data -> view.isShowMessagePoint(data.getHasUnread(), data.getCount())));
        }
    }

    public void jumpToShopSearch(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_store_id", id);
        NavigationUtil.toSearchShop(activity, bundle);
    }

    public void showRightPopwindow(Activity context, View anchor, int hasUnread, int count) {
        PopupMenu menu = new PopupMenu(context, anchor);
        // hasUnread equal to 1 puts the count into the message entry title, e.g. 3 unread; any
        // other value shows the plain title.
        menu.getMenu().add(0, 1, 0, hasUnread == 1
                ? context.getString(R.string.shop_menu_message_num, count) : context.getString(R.string.shop_menu_message));
        menu.getMenu().add(0, 2, 1, R.string.shop_menu_share);
        menu.setOnMenuItemClickListener(item -> {
            // Item 2 is share; any other item, here only item 1, goes to message detail after the
            // login check.
            if (item.getItemId() == 2) {
                view.showShareDialog();
                return true;
            }
            NavigationUtil.gotoLogin(() -> {
                Bundle bundle = new Bundle();
                bundle.putInt("intent_key_peer_id", shopId);
                // shopName stays null until setPhoneData runs.
                bundle.putString("intent_key_title", shopName);
                NavigationUtil.toMessageDetail(activity, bundle);
            });
            return true;
        });
        menu.show();
    }

    public void toTell(Context context, OnClickListener clickListener, OnItemClickListener itemClickListener) {
        // The dialog lists the current phones entries; an empty list gives a dialog with only the
        // footer layout.
        DialogPlus.newDialog(context)
                .setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, phones))
                .setContentView(R.layout.dialog_shop_tell_footer)
                .setOnClickListener(clickListener)
                .setOnItemClickListener(itemClickListener)
                .create()
                .show();
    }

    public void jumpToShopAddr(ShopInfoBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_key_shop", bean);
        NavigationUtil.toLocationMap(activity, bundle);
    }

    public void jumpToShopIntroduce(ShopInfoBean bean) {
        // Opens the introduction page by relative path with the shop id as query parameter, e.g.
        // shop 42 gives h5/shopIntroduce?id=42.
        NavigationUtil.toPage(activity, "h5/shopIntroduce?id=" + bean.getShopId(), null);
    }

    public void setPhoneData(ShopInfoBean bean) {
        shopName = bean.getShopName();
        phones.clear();
        // Splits the comma-separated tel field into one entry per number, e.g. "a,b" gives two
        // entries. The list is cleared first, so repeated calls do not pile up numbers; a null tel
        // throws NullPointerException.
        phones.addAll(Arrays.asList(bean.getTel().split(",")));
    }
}
