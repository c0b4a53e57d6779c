package com.evmetro.znj.mine.help;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.ItemAdapter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class HelpCenterActivity extends BaseActivity {

    PullToRefreshRecyclerView refreshRecyclerView;
    SimpleDraweeView helpIcon;

    private ItemAdapter<HelpInfo> mAdapter;
    private Disposable mDisposable;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_help_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpIcon.setImageURI(Constants.BASE_URL + "h5/img/help.png");
        mAdapter = new ItemAdapter<>(item -> new String[]{item.getTitle()});
        mAdapter.setOnItemClickListener((item, position) -> NavigationUtil.toHtml5(this, Constants.BASE_URL + item.getUrl(), null));
        RecyclerView recyclerView = refreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        refreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                queryHelpList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                refreshRecyclerView.onRefreshComplete();
            }
        });
        queryHelpList();
    }

    private void queryHelpList() {
        mDisposable = RetrofitManager.getInstance().getUserService().getHelpList()
                .map(RxUtil.<List<HelpInfo>>transformerJson())
                .compose(RxUtil.<List<HelpInfo>>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<List<HelpInfo>>() {
                    @Override
                    public void onNext(List<HelpInfo> list) {
                        refreshRecyclerView.onRefreshComplete();
                        mAdapter.setData(list);
                    }
                });
    }

    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
