package com.evmetro.znj.mine.topic.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.ItemAdapter;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.disposables.Disposable;

public abstract class TopicListFragment extends BaseFragment {

    protected ItemAdapter<TopicInfo> mAdapter;
    private Disposable mDisposable;

    protected abstract int getTopicType();

    protected abstract void openTopic(TopicInfo topic);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new ItemAdapter<>(item -> new String[]{item.getTitle(), item.getTime()});
        mAdapter.setOnItemClickListener((item, position) -> openTopic(item));
        RecyclerView recyclerView = view.findViewById(R.id.topic_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        mDisposable = RetrofitManager.getInstance().getUserService().getMyTopics(getTopicType())
                .map(RxUtil.<List<TopicInfo>>transformerJson())
                .compose(RxUtil.<List<TopicInfo>>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<List<TopicInfo>>() {
                    @Override
                    public void onNext(List<TopicInfo> list) {
                        mAdapter.setData(list);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        mDisposable.dispose();
        super.onDestroyView();
    }
}
