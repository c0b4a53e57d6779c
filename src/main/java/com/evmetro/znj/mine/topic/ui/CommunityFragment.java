package com.evmetro.znj.mine.topic.ui;

import android.os.Bundle;

import com.evmetro.znj.util.NavigationUtil;

public class CommunityFragment extends TopicListFragment {

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    @Override
    protected int getTopicType() {
        return 2;
    }

    @Override
    protected void openTopic(TopicInfo topic) {
        Bundle bundle = new Bundle();
        bundle.putInt("forum_post_id", topic.id);
        NavigationUtil.toForumDetail(getActivity(), bundle);
    }
}
