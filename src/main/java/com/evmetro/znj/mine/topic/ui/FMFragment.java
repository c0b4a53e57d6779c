package com.evmetro.znj.mine.topic.ui;

public class FMFragment extends TopicListFragment {

    public static FMFragment newInstance() {
        return new FMFragment();
    }

    @Override
    protected int getTopicType() {
        return 1;
    }

    @Override
    protected void openTopic(TopicInfo topic) {
        // TODO lead: FM post detail (NavigationUtil.toFMCardDetail with the post id, issue 8)
    }
}
