/*
 * News tab that builds one NewsListFragment page and tab title for each category fetched from the
 * server. Once the pages exist, it checks MainActivity.categoryId for a pending category to open.
 * When one is set, jumpToCategory selects the matching page and showCategories then clears the
 * pending id. jumpToCategory is public, reads the same field, and returns false while the
 * categories or the pager are not yet available.
 */
package com.evmetro.znj.main.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.TabPagerAdapter;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.news.model.NewsCategory;
import com.evmetro.znj.news.ui.NewsListFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment {

    private TabLayout mTabLayout;
    private ViewPager mPager;
    private List<NewsCategory> categories;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabLayout = view.findViewById(R.id.tab_layout);
        mPager = view.findViewById(R.id.view_pager);
        showStatusBarHolder(true);
        RxUtil.load(RetrofitManager.getInstance().getNewsService().getNewsCategories(), this, this::showCategories);
    }

    private void showCategories(List<NewsCategory> list) {
        List<BaseFragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (NewsCategory category : list) {
            // Page order matches the category list, so a category's index in categories is also
            // its pager position.
            fragments.add(NewsListFragment.newInstance(category.getId()));
            titles.add(category.getName());
        }
        mPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        mTabLayout.setupWithViewPager(mPager);
        // categories is stored before jumpToCategory runs because that method reads it.
        categories = list;
        MainActivity activity = (MainActivity) getActivity();
        if (activity.categoryId != null && jumpToCategory()) {
            activity.categoryId = null;
        }
    }

    public boolean jumpToCategory() {
        if (categories == null || mPager == null) {
            return false;
        }
        String categoryId = ((MainActivity) getActivity()).categoryId;
        for (int i = 0; i < categories.size(); i++) {
            // Categories are matched by id with equals, so a null pending id matches none of them.
            if (categories.get(i).getId().equals(categoryId)) {
                mPager.setCurrentItem(i);
                // The custom TabLayout is told the selected tab separately from the pager.
                mTabLayout.setSelectedTabView(i);
                return true;
            }
        }
        return true;
    }
}
