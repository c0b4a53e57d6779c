/*
 * Paging adapter tied to a pull-to-refresh list. The constructor attaches the adapter to the list
 * and enables pulling at both ends: pulling down loads page 1 and pulling up loads the next page.
 * load fetches a page from the Source, replaces or appends the data, records the page number and
 * runs onLoaded. Row binding is delegated to a Row. posts() builds a ready-made version for
 * GbCardItem posts that also opens card details. Requests are collected in disposables, which the
 * owners in this document clear on teardown.
 */
package com.evmetro.znj.radio.broadcast;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.hot.bean.GbCardItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class FmPages<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public interface Source<T> {
        Observable<JsonCallback<List<T>>> page(int page);
    }

    public interface Row<T> {
        void convert(BaseViewHolder helper, T item);
    }

    /**
     * Public so that screens can add their own requests and clear them all together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A no-op default, so load can call it without a null check.
     */
    public Runnable onLoaded = () -> { };
    private final PullToRefreshRecyclerView mView;
    private final BaseView mBaseView;
    private final Source<T> mSource;
    private final Row<T> mRow;
    /**
     * The last page that loaded successfully; load more asks for the page after it, so once pages
     * 1 and 2 have loaded, a pull-up requests page 3.
     */
    private int currentPage = 1;

    public FmPages(PullToRefreshRecyclerView view, BaseView baseView, Source<T> source, Row<T> row) {
        super(R.layout.item_fm_post);
        mView = view;
        mBaseView = baseView;
        mSource = source;
        mRow = row;
        ViewUtils.showList(view.getRefreshableView(), this);
        view.setMode(PullToRefreshBase.Mode.BOTH);
        view.setOnRefreshListener(() -> load(1), () -> load(currentPage + 1));
    }

    public static <T extends GbCardItem> FmPages<T> posts(PullToRefreshRecyclerView view, BaseView baseView, Source<T> source) {
        FmPages<T> pages = new FmPages<>(view, baseView, source,
                (helper, item) -> helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_time, item.getCreateTime()));
        pages.setOnItemClickListener((adapter, v, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_index", pages.getItem(position).getId());
            bundle.putInt("intent_key_type", 1);
            NavigationUtil.toFMCardDetail(view.getContext(), bundle);
        });
        // Loads page 1 at once, so callers receive a list that is already fetching.
        pages.load(1);
        return pages;
    }

    public void load(final int page) {
        disposables.add(RxUtil.load(mSource.page(page), mBaseView, list -> {
            mView.onRefreshComplete();
            // Updated only on success, so a page that did not load is requested again on the next
            // pull-up.
            currentPage = page;
            // Page 1 replaces all rows, which also covers reloads after a sort change; later pages
            // are appended.
            if (page == 1) {
                setNewData(list);
            } else {
                addData(list);
            }
            onLoaded.run();
        }));
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        mRow.convert(helper, item);
    }
}
