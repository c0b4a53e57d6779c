package com.evmetro.znj.community.follow;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;

public class ForumFocusFragment extends BaseFragment {

    public static BaseFragment newInstance() {
        return new ForumFocusFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_list;
    }
}
