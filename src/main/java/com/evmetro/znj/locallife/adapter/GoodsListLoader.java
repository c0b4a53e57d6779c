/*
 * Drives a paged goods list in a pull-to-refresh RecyclerView. The constructor copies the filter
 * into the query params and wires three triggers: pull down reloads page 1, pull up loads the next
 * page, and a sort change reloads page 1 with the new sort. It then loads page 1. Each request
 * goes through LocalLifeApi and is added to the caller's CompositeDisposable. page advances only
 * after a page comes back, and an empty later page leaves it unchanged.
 */
package com.evmetro.znj.locallife.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.shop.ShopRadioLayout;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class GoodsListLoader {
    private final GoodsAdapter adapter = new GoodsAdapter();
    /**
     * Shared by all requests; page and sort are overwritten in place, so every request sends the
     * latest values.
     */
    private final Map<String, String> params = new HashMap<>();
    private final PullToRefreshRecyclerView ptr;
    private final BaseView view;
    private final CompositeDisposable disposables;
    /**
     * Last page shown; pull up asks for page + 1.
     */
    private int page = 1;

    public GoodsListLoader(PullToRefreshRecyclerView ptr, ShopRadioLayout sortLayout, View fab, BaseView view,
                           CompositeDisposable disposables, Map<String, String> filter) {
        this.ptr = ptr;
        this.view = view;
        this.disposables = disposables;
        params.putAll(filter);
        attach(ptr.getRefreshableView(), adapter, fab);
        ptr.setMode(PullToRefreshBase.Mode.BOTH);
        ptr.setOnRefreshListener(() -> load(1), () -> load(page + 1));
        sortLayout.setOnSortChangeListener(sort -> {
            params.put("sort", sort);
            load(1);
        });
        load(1);
    }

    public static void attach(RecyclerView list, GoodsAdapter adapter, View fab) {
        LinearLayoutManager manager = new LinearLayoutManager(list.getContext());
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        // Without a fab the list is set up with no scroll listener.
        if (fab == null) return;
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Shows the fab once the first visible row is past the top. For example, index 3
                // shows it and index 0 hides it.
                fab.setVisibility(manager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void load(int newPage) {
        // Written before the request so the shared map carries the page being asked for, e.g. 2
        // after page 1.
        params.put("page", String.valueOf(newPage));
        disposables.add(LocalLifeApi.load(LocalLifeApi.service().getGoodsList(params), view, data -> {
            // Ends the refresh indicator on every successful reply, including empty pages.
            ptr.onRefreshComplete();
            // An empty later page keeps page and the items as they are, so the next pull up asks
            // for the same page again. An empty page 1 still clears the list.
            if (newPage > 1 && data.isEmpty()) return;
            page = newPage;
            // Page 1 replaces the list; later pages append to it.
            adapter.setItems(data, newPage > 1);
        }));
    }
}
