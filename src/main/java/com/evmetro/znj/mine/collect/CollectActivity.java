/*
 * Hosts a tabbed pager of collection pages, one per value in the type array, with a toolbar button
 * that toggles edit mode. Each toggle flips isEditState, relabels the button and passes the state
 * to the fragment on the current page. It also passes the inverse state to the tab layout and the
 * state to the pager's slide limit. isVisibleEditView shows or hides that button, leaving edit
 * mode before hiding it.
 */
package com.evmetro.znj.mine.collect;

import android.os.Bundle;
import android.view.View;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.TabActivity;
import com.evmetro.znj.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectActivity extends TabActivity {

    private boolean isEditState = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps up to two pages on each side of the current one alive.
        mPager.setOffscreenPageLimit(2);
        initView();
    }

    private void initView() {
        mToolbar.setRigthText(R.string.collect_edit, R.color.color_333333_gray, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEditState = !isEditState;
                mToolbar.setRightText(isEditState ? getString(R.string.collect_complete) : getString(R.string.collect_edit));
                updateEditState(isEditState);
            }
        });
    }

    public void updateEditState(boolean isEditState) {
        int curItem = mPager.getCurrentItem();
        // The cast holds because getFragments only creates CollectFragment pages.
        CollectFragment fragment = (CollectFragment) tabPagerAdapter.getFragment(mPager, curItem);
        fragment.setEditState(isEditState);
        mTabLayout.setTabViewState(!isEditState);
        mPager.setLimitSlide(isEditState);
    }

    public void isVisibleEditView(boolean isVisible) {
        // Hiding the button while editing would leave no way to exit, so edit mode is reset first.
        if (!isVisible) {
            isEditState = false;
            mToolbar.setRightText(isEditState ? getString(R.string.collect_complete) : getString(R.string.collect_edit));
            updateEditState(isEditState);
        }
        mToolbar.setRightText(isVisible);
    }

    @Override
    protected List<String> getPageTitles() {
        return Arrays.asList(StringUtils.getStringArray(mContext, R.array.my_collect_array));
    }

    @Override
    protected List<BaseFragment> getFragments() {
        List<BaseFragment> baseFragments = new ArrayList<>();
        int[] type = Util.getIntArray(R.array.my_collect_type_array);
        // One fragment per type value, in array order.
        for (int i : type) {
            baseFragments.add(CollectFragment.newInstance(i));
        }

        return baseFragments;
    }

    @Override
    protected int getActivityTitle() {
        return R.string.collect_title;
    }
}
