/*
 * Lists short videos in a pull-to-refresh list. When the view is created it first loads the
 * categories, takes the first one's id, builds the adapter for it and runs a refresh. Until then
 * mAdapter is null and any pull just ends the spinner. Pull-down reloads from the start, and
 * pull-up pages on from the last item's id. isLoadMore records which kind of request the
 * presenter's showContent is answering. Share and praise come back from the adapter through
 * ShortVideoListener, and praise requires login.
 */
package com.evmetro.znj.radio.shortvideo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.radio.shortvideo.presenter.ShortVideoItemContract;
import com.evmetro.znj.radio.shortvideo.presenter.ShortVideoItemPresenter;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

public class ShortVideoFragment extends BaseFragment<ShortVideoItemContract.Presenter>
        implements ShortVideoItemContract.View, ShortVideoListener {

    /**
     * Query modes sent to the presenter. They are package-visible because ShortVideoPlayActivity
     * sends the same values.
     */
    static final int QUERY_REFRESH = 1;
    static final int QUERY_MORE = 2;

    private PullToRefreshRecyclerView mPullRecyclerView;
    private ShortVideoItemAdapter mAdapter;
    private ShortVideoItemPresenter mPresenter;
    private String catId;
    /**
     * One shared flag, so it always reflects the most recent request, not necessarily the one
     * whose result arrives.
     */
    private boolean isLoadMore;

    public static ShortVideoFragment newInstance() {
        return new ShortVideoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new ShortVideoItemPresenter(this);
        mPullRecyclerView = view.findViewById(R.id.recycler_view);
        mPullRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        RecyclerView recyclerView = mPullRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // loadVideos(false) handles a refresh and loadVideos(true) a next-page request.
        mPullRecyclerView.setOnRefreshListener(() -> loadVideos(false), () -> loadVideos(true));
        // An empty category list, or a result arriving after the fragment has left its activity,
        // leaves mAdapter null. Later pulls then only close the spinner.
        RxUtil.load(RetrofitManager.getInstance().getFMService().getShortVideoItems("gdmmVideoCat"), this, items -> {
            if (ListUtils.isEmpty(items) || getActivity() == null) {
                return;
            }
            catId = items.get(0).getId();
            mAdapter = new ShortVideoItemAdapter(getActivity(), catId, this);
            mPullRecyclerView.getRefreshableView().setAdapter(mAdapter);
            loadVideos(false);
        });
    }

    private void loadVideos(boolean more) {
        // No adapter yet means no category id, so the pull is ended without a request.
        if (mAdapter == null) {
            mPullRecyclerView.onRefreshComplete();
            return;
        }
        // Asking for more on an empty list becomes a refresh. Pulling up with 0 items sends
        // QUERY_REFRESH with a null latestId.
        isLoadMore = more && mAdapter.getItemCount() > 0;
        // Paging is by the id of the last loaded item. With 20 items, item 19's id is sent.
        String latestId = isLoadMore ? mAdapter.getItem(mAdapter.getItemCount() - 1).getId() : null;
        mPresenter.getShorVideoList(catId, isLoadMore ? QUERY_MORE : QUERY_REFRESH, latestId);
    }

    @Override
    public void showContent(List<ShortVideoPlayItem> data) {
        mPullRecyclerView.onRefreshComplete();
        // A refresh replaces the list, and a page is appended after the existing items.
        if (!isLoadMore) {
            mAdapter.clear();
        }
        mAdapter.appendAll(data);
    }

    @Override
    public void showError() {
        // Only the spinner is reset on error. The list keeps what it showed.
        mPullRecyclerView.onRefreshComplete();
    }

    @Override
    public void showPraiseSuccess(int pos, boolean isPraise) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
        // off-screen rows are not updated here.
        RecyclerView.ViewHolder holder = mPullRecyclerView.getRefreshableView().findViewHolderForAdapterPosition(pos);
        if (holder instanceof ShortVideoItemAdapter.ViewHolder) {
            ((ShortVideoItemAdapter.ViewHolder) holder).updatePraiseUI(pos, isPraise);
        }
    }

    @Override
    public void share(ShortVideoPlayItem item) {
        mPresenter.getShortVideoInfo(getActivity(), item.getId());
    }

    @Override
    public void praise(int position, ShortVideoPlayItem item) {
        // Users who are not logged in are sent to login and the praise request is dropped.
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        mPresenter.praise(position, item);
    }

    @Override
    public void onDestroyView() {
        // The presenter is unsubscribed before the view is torn down, matching its creation in
        // onViewCreated.
        mPresenter.unSubscribe();
        super.onDestroyView();
    }
}
