package com.evmetro.znj.mine.invite.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.ItemAdapter;
import com.evmetro.znj.mine.invite.entity.InviteDetailInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.disposables.Disposable;

public class InviteDetailActivity extends BaseActivity {

    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView ptrfreshRecyclerView;
    TextView mTotalNums;
    View mEmptyView;
    TextView emptyText;

    private ItemAdapter<InviteDetailInfo.Invitee> mAdapter;
    private Disposable mDisposable;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_invite_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.invite_detail_title);
        emptyText.setText(R.string.invite_detail_empty);
        mAdapter = new ItemAdapter<>(item -> new String[]{item.getNickName(), null, item.getTime()});
        RecyclerView recyclerView = ptrfreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        ptrfreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                queryInviteDetail();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                ptrfreshRecyclerView.onRefreshComplete();
            }
        });
        queryInviteDetail();
    }

    private void queryInviteDetail() {
        mDisposable = RetrofitManager.getInstance().getUserService().getInviteDetail()
                .map(RxUtil.<InviteDetailInfo>transformerJson())
                .compose(RxUtil.<InviteDetailInfo>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<InviteDetailInfo>() {
                    @Override
                    public void onNext(InviteDetailInfo info) {
                        ptrfreshRecyclerView.onRefreshComplete();
                        mTotalNums.setText(getString(R.string.invite_detail_total, info.getTotal()));
                        mAdapter.setData(info.getList());
                        mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    void jumpLink() {
        NavigationUtil.toCopyLink(this);
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
