/*
 * Hosts five tab fragments under a bottom bar and shows one at a time. init creates all five up
 * front; the bar's selection listener calls switchFragment, which hides every other added fragment
 * and then shows the chosen one or adds it under its tag. init reads the child position and
 * bindBottomBarListener reads the starting tab, both set by parserIntent, so it must have run
 * before them. Intent extras also carry a forum id and a pending news category, and onResume keeps
 * asking the news fragment to jump to that category until it succeeds.
 */
package com.evmetro.znj.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.evmetro.lib.utils.TranslucentBarUtils;
import com.evmetro.lib.widget.bottombar.BottomBar;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.main.ui.fragment.BroadcastFragment;
import com.evmetro.znj.main.ui.fragment.CommunityFragment;
import com.evmetro.znj.main.ui.fragment.LocalLifeFragment;
import com.evmetro.znj.main.ui.fragment.NewsFragment;
import com.evmetro.znj.main.ui.fragment.UserInfoFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Util;
import com.orhanobut.logger.Logger;

public abstract class BaseTabActivity extends BaseActivity {

    private static final int TAB_ITEMS = 5;
    private static final int DEFAULT_INDEX = Util.getInt(R.integer.default_selected_tab);
    /**
     * switchFragment finds fragments by these tags, so TAGS[i] must name the fragment stored at
     * fragments[i]. Given where init places them, the Constants tab indexes must follow this same
     * order.
     */
    private static final String[] TAGS = {"BroadcastFragment", "CommunityFragment", "NewsFragment", "LocalLifeFragment", "UserInfoFragment"};

    /**
     * It is not assigned in this class, yet it is read without a null check from onCreate onward,
     * so it must be set before bindBottomBarListener runs.
     */
    BottomBar mBottomBar;
    protected BroadcastFragment mBroadcastFragment;
    protected LocalLifeFragment mLocalLifeFragment;

    private int curPosition;
    private String curChildPosition;
    public int forumId = -1;
    public String categoryId;

    protected BaseFragment[] fragments = new BaseFragment[TAB_ITEMS];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        bindBottomBarListener();
        forumId = getIntent().getIntExtra("intent_key_forum_id", -1);
        categoryId = getIntent().getStringExtra("key_category_id");
    }

    @Override
    public void onUserInteraction() {
        int position = mBottomBar.getCurrentTabPosition();
        // the default tab and the last tab do not forward user interaction
        if (position != DEFAULT_INDEX && position != Constants.TAB_INDEX_MINE) {
            super.onUserInteraction();
        }
    }

    @Override
    protected void parserIntent() {
        Intent intent = getIntent();

        curPosition = intent.getIntExtra("intent_key_fragment_pos", DEFAULT_INDEX);
        curChildPosition = intent.getStringExtra("intent_key_child_fragment_pos");
    }

    private void bindBottomBarListener() {
        mBottomBar.setDefaultTabPosition(curPosition);
        mBottomBar.setOnTabSelectListener(new BottomBar.OnTabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                Logger.d("position =%d", position);
                switchFragment(position);
            }
        });
    }

    private void init() {
        fragments[Constants.TAB_INDEX_FM] = mBroadcastFragment = BroadcastFragment.newInstance(curChildPosition);
        fragments[Constants.TAB_INDEX_COMMUNITY] = CommunityFragment.newInstance();
        fragments[Constants.TAB_INDEX_NEWS] = NewsFragment.newInstance();
        fragments[Constants.TAB_INDEX_LOCALLIFE] = mLocalLifeFragment = LocalLifeFragment.newInstance();
        fragments[Constants.TAB_INDEX_MINE] = UserInfoFragment.newInstance();


        TranslucentBarUtils.setStatusBarTransparent(getWindow(), false, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int index = intent.getIntExtra("intent_key_fragment_pos", DEFAULT_INDEX);
            // Only the bar's position changes; curPosition keeps the value from the first intent.
            if (mBottomBar.getCurrentTabPosition() != index) {
                mBottomBar.setDefaultTabPosition(index);
            }
            // A missing extra resets forumId to -1 and categoryId to null, so each new intent
            // replaces the earlier values.
            forumId = intent.getIntExtra("intent_key_forum_id", -1);
            categoryId = intent.getStringExtra("key_category_id");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(categoryId)) {
            boolean jumpSuccess = ((NewsFragment) fragments[Constants.TAB_INDEX_NEWS]).jumpToCategory();
            if (jumpSuccess) {
                // categoryId is cleared only after a successful jump, so a failed jump is retried
                // on the next resume.
                categoryId = null;
            }
        }
    }

    protected void switchFragment(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (index != i) {
                Fragment frg = fm.findFragmentByTag(TAGS[i]);
                if (frg != null && frg.isAdded()) {
                    ft.hide(frg);
                }
            }
        }
        // An added fragment is shown and a missing one is added under its tag. One found by tag
        // but not added matches neither branch, so nothing is committed.
        Fragment curClick = fm.findFragmentByTag(TAGS[index]);
        if (curClick != null && curClick.isAdded()) {
            // commitAllowingStateLoss avoids the exception commit throws once state is saved, at
            // the risk that this change is lost on restore.
            ft.show(curClick).commitAllowingStateLoss();
        }
        if (curClick == null) {
            ft.add(R.id.main_content_frame, fragments[index], TAGS[index]).commitAllowingStateLoss();
        }
    }

    public BottomBar getBottomBar() {
        return mBottomBar;
    }
}
