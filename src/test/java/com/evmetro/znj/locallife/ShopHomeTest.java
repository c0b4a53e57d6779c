/*
 * Tests the shop home screen. openShop opens a store by id and waits for its name;
 * answerCallPermission answers the pending CALL_PHONE request with the given result. The first
 * test checks store 1's goods count, header views, home list, and all-goods page with its sort,
 * then the search link carrying store id "1". It also checks the phone dialog: a denied permission
 * gives a toast, and a granted one starts ACTION_CALL and closes the dialog. The second test
 * checks that store 2 reports it is closed and that its address opens the map, which starts a geo
 * ACTION_VIEW.
 */
package com.evmetro.znj.locallife;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shop.ShopRadioLayout;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopHomeTest extends LocalLifeCase {

    static ShopHomeActivity openShop(int id, String name) {
        ShopHomeActivity activity = open(ShopHomeActivity.class, host -> NavigationUtil.toShopHome(host, args("intent_key_store_id", id)));
        waitFor(() -> name.equals(text(activity, R.id.shop_name_tv)));
        return activity;
    }

    @Test
    public void shopShowsInfoAndSortedGoodsAndOpensSearchAndPhone() {
        ShopHomeActivity activity = openShop(1, "城南生活超市");
        assertEquals("商品 3", text(activity, R.id.shop_goods_num_tv));
        // View sizes are never negative, so the product is positive only if all three values are
        // nonzero; one assertion covers the three views.
        assertTrue(activity.findViewById(R.id.back_iv).getWidth() * activity.findViewById(R.id.settings_iv).getHeight() * activity.findViewById(R.id.shop_draweeview_pic).getHeight() > 0);
        RecyclerView home = activity.findViewById(R.id.shop_home_fragment_mRecyclerView);
        waitFor(() -> rows(home) == 2);
        ((ViewPager) activity.findViewById(R.id.shop_home_viewpager)).setCurrentItem(1);
        // The all-goods list is found only after switching to page 1, so the wait holds until it
        // exists before list is called.
        waitFor(() -> activity.findViewById(R.id.shop_allgoods_fragment_rv) != null);
        RecyclerView all = list(activity, R.id.shop_allgoods_fragment_rv);
        waitFor(() -> rows(all) == 3 && all.getChildCount() > 0);
        assertTrue(all.getChildAt(0).findViewById(R.id.goods_img).getHeight() > 0);
        ((ShopRadioLayout) activity.findViewById(R.id.shop_radio_layout)).check(3);
        waitFor(() -> "洗车券".equals(goodsName(all, 0)));

        click(activity.findViewById(R.id.shop_home_search_tv));
        assertEquals("1", started(activity, SearchShopActivity.class).getStringExtra("intent_key_store_id"));
        click(activity.findViewById(R.id.shop_tell_rela));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The phone ListView is taken as child 1 of the cancel button's parent, so this depends on
        // that layout order.
        ListView phones = (ListView) ((ViewGroup) dialog.findViewById(R.id.shop_tell_cancel_tv).getParent()).getChildAt(1);
        assertEquals(2, phones.getAdapter().getCount());
        phones.performItemClick(null, 1, 1);
        // Clicking a number only requests CALL_PHONE at first, so no toast has been shown yet.
        assertNull(ShadowToast.getTextOfLatestToast());
        answerCallPermission(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("[android.permission.CALL_PHONE]权限拒绝", ShadowToast.getTextOfLatestToast());
        // A second click is needed because the denied answer ended the first attempt; this time
        // permission is granted and the number at row 1 is called.
        phones.performItemClick(null, 1, 1);
        answerCallPermission(activity, PackageManager.PERMISSION_GRANTED);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000011", call.getDataString());
        assertFalse(dialog.isShowing());
    }

    private static void answerCallPermission(Activity activity, int result) {
        // The permission request is the next started intent; it is answered through receiveResult
        // with the same names and a one-element result array under the platform's permission
        // extras.
        Intent request = shadowOf(activity).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Manifest.permission.CALL_PHONE, names[0]);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
        idle();
    }

    @Test
    public void closedShopSaysSoAndItsAddressOpensTheMapWhichStartsNavigation() {
        ShopHomeActivity shop = openShop(2, "老街水果铺");
        assertEquals("店铺已打烊", ShadowToast.getTextOfLatestToast());
        click(shop.findViewById(R.id.shop_addr_rela));
        LocationMapActivity activity = start(LocationMapActivity.class);
        assertEquals("老街水果铺", text(activity, R.id.goods_name_tv));
        assertEquals("南京市鼓楼区湖南路8号", text(activity, R.id.addr_tv));
        click(activity.findViewById(R.id.addr_daohang_iv));
        Intent nav = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, nav.getAction());
        // The geo URI carries the shop's coordinates, with the address URI-encoded as the query.
        assertEquals("geo:32.0663,118.7826?q=" + android.net.Uri.encode("南京市鼓楼区湖南路8号"), nav.getDataString());
    }
}
