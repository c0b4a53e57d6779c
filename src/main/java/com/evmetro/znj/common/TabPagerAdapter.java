/*
 * Feeds a fixed list of fragments and matching titles to a ViewPager. The titles list needs at
 * least as many entries as the fragments list, since getPageTitle indexes it by the same position.
 */
package com.evmetro.znj.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private final FragmentManager mFragmentManager;
    private final List<? extends Fragment> mFragments;
    private final List<String> mTitles;

    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragmentManager = fm;
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    /**
     * FragmentPagerAdapter tags each attached page "android:switcher:" + pager id + ":" + item id,
     * and the item id defaults to the position; pager id 7 at position 2 gives
     * "android:switcher:7:2". After a state restore the manager holds re-created fragments rather
     * than the list's objects, so this lookup returns the one actually shown. The list entry is
     * returned when no page with that tag is attached.
     */
    public Fragment getFragment(ViewPager pager, int position) {
        Fragment added = mFragmentManager.findFragmentByTag("android:switcher:" + pager.getId() + ":" + getItemId(position));
        return added != null ? added : getItem(position);
    }
}
