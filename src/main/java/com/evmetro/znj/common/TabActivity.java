/*
 * Base for screens made of a toolbar, a tab strip and a swipeable pager. setContentView inflates
 * the tab layout and finds those three views. onCreate then fills the pager from the subclass's
 * fragment and title lists and links the tabs to the pager.
 */
package com.evmetro.znj.common;

import android.os.Bundle;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.ViewPagerLimitSlide;

import java.util.List;

public abstract class TabActivity extends BaseActivity {

    protected ToolbarActionbar mToolbar;
    protected TabLayout mTabLayout;
    protected ViewPagerLimitSlide mPager;
    protected TabPagerAdapter tabPagerAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_tab);
        mToolbar = findViewById(R.id.toolbar);
        mTabLayout = findViewById(R.id.tab_layout);
        mPager = findViewById(R.id.tab_view_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate calls setContentView, so the view fields used below are assigned only
        // once this line has run.
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(getActivityTitle());
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getFragments(), getPageTitles());
        mPager.setAdapter(tabPagerAdapter);
        mTabLayout.setupWithViewPager(mPager);
    }

    protected abstract List<String> getPageTitles();

    protected abstract List<BaseFragment> getFragments();

    protected abstract int getActivityTitle();
}
