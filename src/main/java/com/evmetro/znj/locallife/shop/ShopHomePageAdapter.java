/*
 * Builds the shop pages from ShopTypeItem entries: the first page is the recommended home tab, and
 * each later page lists all goods, each for its entry's shop id.
 */
package com.evmetro.znj.locallife.shop;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ShopHomePageAdapter extends FragmentPagerAdapter {
    private final List<ShopTypeItem> items;

    public ShopHomePageAdapter(FragmentManager fm, List<ShopTypeItem> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        int shopId = items.get(position).getShopId();
        return position == 0 ? ShopHomeFragment.newInstance(shopId) : ShopAllGoodsFragment.newInstance(shopId);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }
}
