package com.evmetro.znj.locallife;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shop.ShopRadioLayout;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShopHomeTest extends AppTest {

    static ShopHomeActivity openShop(int id) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_store_id", id);
        NavigationUtil.toShopHome(app, bundle);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ShopHomeActivity.class, intent).setup().get();
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static android.view.View item(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static void click(android.view.View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void shopShowsInfoGoodsTabsAndOpensMapAndSearch() {
        ShopHomeActivity activity = openShop(1);
        TextView name = activity.findViewById(R.id.shop_name_tv);
        waitFor(() -> "城南生活超市".equals(name.getText().toString()));
        assertEquals("商品 3", ((TextView) activity.findViewById(R.id.shop_goods_num_tv)).getText().toString());
        RecyclerView home = activity.findViewById(R.id.shop_home_fragment_mRecyclerView);
        waitFor(() -> rows(home) == 2);

        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.shop_home_viewpager)).setCurrentItem(1);
        waitFor(() -> activity.findViewById(R.id.shop_allgoods_fragment_rv) != null);
        RecyclerView all = ((PullToRefreshRecyclerView) activity.findViewById(R.id.shop_allgoods_fragment_rv)).getRefreshableView();
        waitFor(() -> rows(all) == 3);
        ((ShopRadioLayout) activity.findViewById(R.id.shop_radio_layout)).check(3);
        waitFor(() -> "洗车券".equals(text(item(all, 0), R.id.goods_name)));

        click(activity.findViewById(R.id.shop_addr_rela));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationMapActivity.class.getName(), map.getComponent().getClassName());
        click(activity.findViewById(R.id.shop_home_search_tv));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchShopActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("1", search.getStringExtra("intent_key_store_id"));

        click(activity.findViewById(R.id.shop_tell_rela));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView phones = (android.widget.ListView) ((android.view.ViewGroup)
                dialog.findViewById(R.id.shop_tell_cancel_tv).getParent()).getChildAt(1);
        assertEquals(2, phones.getAdapter().getCount());
        phones.performItemClick(null, 1, 1);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000011", call.getDataString());
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void closedShopSaysSoAndStillShows() {
        ShopHomeActivity activity = openShop(2);
        TextView name = activity.findViewById(R.id.shop_name_tv);
        waitFor(() -> "老街水果铺".equals(name.getText().toString()));
        assertEquals("店铺已打烊", ShadowToast.getTextOfLatestToast());
    }
}
