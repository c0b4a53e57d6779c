/*
 * Topic list screen that reports topic type 2 to the inherited list and opens a tapped topic in
 * the forum detail screen by its id.
 */
package com.evmetro.znj.mine.topic.ui;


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
        NavigationUtil.toForumDetail(getActivity(), topic.id);
    }
}
