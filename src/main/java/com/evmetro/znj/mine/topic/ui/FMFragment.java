/*
 * Topic list screen that reports topic type 1 and opens a tapped topic as a card detail, passing
 * its id in a bundle under "intent_key_index".
 */
package com.evmetro.znj.mine.topic.ui;

import android.os.Bundle;

import com.evmetro.znj.util.NavigationUtil;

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
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_index", topic.id);
        NavigationUtil.toFMCardDetail(getActivity(), bundle);
    }
}
