package com.evmetro.znj.mine.topic.ui;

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
        // TODO lead: forum post detail (NavigationUtil.toForumDetail, Bundle "forum_post_id", issue 9)
    }
}
