/*
 * Supplies ViewPager pages from two lists the caller sets: titles give the page count and tab
 * labels, and the name at each position picks which fragment to build. getCount returns zero until
 * titles are set, and any name other than the three constants falls back to a broadcasting
 * fragment.
 */
package com.evmetro.znj.radio.broadcast;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evmetro.znj.radio.shortvideo.ShortVideoFragment;

import java.util.ArrayList;

public class FmVpAdapter extends FragmentPagerAdapter {

    public static final String LIVE = "直播";

    public static final String TV = "电视";

    public static final String SHORT_VIDEO = "短视频";

    private ArrayList<String> mTitle;

    private ArrayList<String> mNamesForPosition;

    public FmVpAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The names list must be at least as long as the titles list, because getCount uses the
        // titles' size while this line indexes names by the same position.
        String selectFragment = mNamesForPosition.get(position);
        Fragment fragment;
        switch (selectFragment) {
            case LIVE:
                fragment = LiveRadioFragment.newInstance();
                break;
            case TV:
                fragment = TVFragment.newInstance();
                break;
            case SHORT_VIDEO:
                fragment = ShortVideoFragment.newInstance();
                break;
            default:
                fragment = BroadCastingFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitle == null ? 0 : mTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the titles list with no null check, so titles must be set before any tab asks for
        // its label.
        return mTitle.get(position);
    }

    public void setTitle(ArrayList<String> title) {
        mTitle = title;
    }

    public void setNamesForPosition(ArrayList<String> namesForPosition) {
        mNamesForPosition = namesForPosition;
    }

}
