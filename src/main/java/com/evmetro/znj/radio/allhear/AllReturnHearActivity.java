package com.evmetro.znj.radio.allhear;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.radio.allhear.model.AllHearInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class AllReturnHearActivity extends BaseActivity {

    PullToRefreshRecyclerView mPullRecyclerView;
    TextView mNoData;
    TextView mTvClose;

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private BaseQuickAdapter<AllHearInfo, BaseViewHolder> mAdapter;
    private int currentPage = 1;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_all_return_hear);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter = new BaseQuickAdapter<AllHearInfo, BaseViewHolder>(R.layout.item_fm_post) {
            @Override
            protected void convert(BaseViewHolder helper, AllHearInfo item) {
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_time, item.getCreateTime());
            }
        };
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_index", mAdapter.getItem(position).getId());
            bundle.putInt("intent_key_type", 1);
            NavigationUtil.toFMCardDetail(this, bundle);
        });
        RecyclerView recyclerView = mPullRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mPullRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                load(currentPage + 1);
            }
        });
        load(1);
    }

    private void load(final int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("forumId", getIntent().getIntExtra("intent_key_index", 0));
        params.put("currentPage", page);
        params.put("pageSize", 10);
        mDisposables.add(RetrofitManager.getInstance().getFMService().getAllHearInfo(params)
                .map(RxUtil.<List<AllHearInfo>>transformerJson())
                .compose(RxUtil.<List<AllHearInfo>>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<List<AllHearInfo>>(this) {
                    @Override
                    public void onNext(List<AllHearInfo> list) {
                        mPullRecyclerView.onRefreshComplete();
                        currentPage = page;
                        if (page == 1) {
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        mNoData.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }

    void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
