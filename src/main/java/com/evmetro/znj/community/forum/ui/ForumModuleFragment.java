package com.evmetro.znj.community.forum.ui;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;

public class ForumModuleFragment extends BaseFragment {

    public static BaseFragment newInstance() {
        return new ForumModuleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_list;
    }
}
