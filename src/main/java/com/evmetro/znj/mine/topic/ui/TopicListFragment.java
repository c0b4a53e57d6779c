/*
 * Base list of the user's topics: subclasses supply the topic type used in the request and what
 * happens when a topic is tapped. Each row shows the topic's title and time.
 */
package com.evmetro.znj.mine.topic.ui;

import android.os.Bundle;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.ItemAdapter;
import com.evmetro.znj.util.RetrofitManager;

public abstract class TopicListFragment extends BaseFragment {

    protected ItemAdapter<TopicInfo> mAdapter;

    protected abstract int getTopicType();

    protected abstract void openTopic(TopicInfo topic);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter maps each topic to its two display strings, title then time.
        mAdapter = new ItemAdapter<>(item -> new String[]{item.title, item.time});
        mAdapter.setOnItemClickListener((item, position) -> openTopic(item));
        mAdapter.attach(view.findViewById(R.id.topic_recycler_view));
        // Kept in mDisposable so the base fragment's subscription handling covers it.
        mDisposable = Requests.load(RetrofitManager.getInstance().getUserService().getMyTopics(getTopicType()), mAdapter::setData);
    }
}
