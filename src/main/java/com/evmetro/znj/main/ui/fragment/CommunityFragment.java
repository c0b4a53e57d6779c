/*
 * Builds the community screen: a toolbar with a search button and a tab strip linked to a
 * three-page pager. The pages are, in index order, hot posts, forum modules and followed posts.
 * mCurrentTab and oldCurrentTab carry the selected index across lifecycle calls.
 * MainActivity.forumId picks the starting tab, and can pick it again whenever the fragment is
 * shown. Selecting page 2 opens login. onResume moves a user who is still not logged in back to
 * the page they came from.
 */
package com.evmetro.znj.main.ui.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.TabPagerAdapter;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.follow.ForumFocusFragment;
import com.evmetro.znj.community.forum.ui.ForumModuleFragment;
import com.evmetro.znj.community.hot.ForumHotFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.main.widget.ViewPagerLimitSlide;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * mToolbar, mTabLayout and mPager are not assigned in this class, so they must be set before
 * onViewCreated runs initView.
 */
public class CommunityFragment extends BaseFragment {

    protected ToolbarActionbar mToolbar;
    protected TabLayout mTabLayout;
    protected ViewPagerLimitSlide mPager;

    protected TabPagerAdapter tabPagerAdapter;
    /**
     * Index into the list built by getFragments, so only 0 to 2 are meaningful.
     */
    protected int mCurrentTab = 0;
    protected int oldCurrentTab = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException if the host is not MainActivity. A forumId of -1
        // means keep the default tab 0.
        int forumId = ((MainActivity)getActivity()).forumId;
        if(forumId !=-1){
            mCurrentTab = forumId;
        }

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        int forumId = ((MainActivity)getActivity()).forumId;
        // Only acts once the fragment is shown again. The pager is touched here, so the views must
        // already exist.
        if(isVisible() && forumId !=-1){
            mCurrentTab = forumId;
            mPager.setCurrentItem(mCurrentTab);
            mTabLayout.setSelectedTabView(mCurrentTab);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    private void initView() {

        mToolbar.setTitle(R.string.community);
        mToolbar.setBackVisibility(false);
        mToolbar.setUpRigthIcon(R.drawable.ic_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtil.toForumSearch(getActivity(),null);
            }
        });


        // The fragment list and the title list are paired by index, so their orders must stay
        // aligned.
        tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getFragments(), getPageTitles());

        // Set up the ViewPager with the sections adapter.
        mPager.setOffscreenPageLimit(2);
        // With three pages, a limit of 2 keeps every page alive whichever one is selected, so
        // switching tabs does not rebuild them.
        mPager.setAdapter(tabPagerAdapter);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The previous index is kept so onResume can step back from page 2 if login is
                // abandoned.
                oldCurrentTab = mCurrentTab;
                mCurrentTab=position;
                if(position==2){
                    NavigationUtil.gotoLogin(null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabLayout.setupWithViewPager(mPager);
        mPager.setCurrentItem(mCurrentTab);
        mTabLayout.setSelectedTabView(mCurrentTab);

        showStatusBarHolder(true);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: on tab 1 the user swipes to 2, which sets old to 1 and current to 2 and opens
        // login. On return without logging in, the pager goes to 1, and onPageSelected then sets
        // old to 2 and current to 1.
        if(!LoginManager.checkLoginState()){

            if(mCurrentTab!=2){
                mPager.setCurrentItem(mCurrentTab);
            }else{
                mPager.setCurrentItem(oldCurrentTab);
            }

        }else{
            mPager.setCurrentItem(mCurrentTab);
            mTabLayout.setSelectedTabView(mCurrentTab);
        }
    }

    public static BaseFragment newInstance() {

        return new CommunityFragment();

    }


    protected List<String> getPageTitles(){
            String[] titles = StringUtils.getStringArray(getContext(),  R.array.forum_main_array);
            return  Arrays.asList(titles);
    }

    /**
     * Each call creates new page fragments. It is called only from initView.
     */
    protected List<BaseFragment> getFragments(){

        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(ForumHotFragment.newInstance(null));
        fragmentList.add(ForumModuleFragment.newInstance());
        fragmentList.add(ForumFocusFragment.newInstance());

        return fragmentList;
    }

}
