/*
 * Horizontally scrolling row of text tabs that mirrors a ViewPager's adapter titles. Tapping a tab
 * moves the pager, and a page change marks the matching tab selected and scrolls it into view.
 * setViewPager must run after the pager has its adapter.
 */
package com.evmetro.znj.broadcast.radio.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Single child of the scroll view; every tab lives in this row.
     */
    private final LinearLayout mTabsContainer;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer);
    }

    /**
     * Throws NullPointerException if the pager has no adapter yet. Tabs are rebuilt from scratch
     * on each call.
     */
    public void setViewPager(final ViewPager pager) {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setPadding(24, 16, 24, 16);
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            mTabsContainer.addView(tab);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // onPageSelected does not fire for the page that is already current, so the first
        // selection is applied by hand here.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // Exactly one tab is selected; every other tab is cleared, so a stale selection never
            // lingers.
            mTabsContainer.getChildAt(i).setSelected(i == position);
        }
        // Skips scrolling when the position has no tab, for example position 0 with an empty
        // adapter.
        if (position < mTabsContainer.getChildCount()) {
            smoothScrollTo(mTabsContainer.getChildAt(position).getLeft(), 0);
        }
    }
}
