package com.evmetro.znj.community.hot;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;

public class ForumHotFragment extends BaseFragment {

    public static BaseFragment newInstance(String forumId) {
        return new ForumHotFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_list;
    }
}
