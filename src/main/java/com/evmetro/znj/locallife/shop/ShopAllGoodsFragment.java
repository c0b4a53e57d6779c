package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.adapter.GoodsAdapter;
import com.evmetro.znj.locallife.entity.GoodsItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class ShopAllGoodsFragment extends BaseFragment {
    PullToRefreshRecyclerView ptrRecyclerView;
    ShopRadioLayout shopRadioLayout;
    ImageView fabButton;
    private RecyclerView recyclerView;
    private final GoodsAdapter adapter = new GoodsAdapter();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String sort = "";
    private int page = 1;

    public static ShopAllGoodsFragment newInstance(int shopId) {
        ShopAllGoodsFragment fragment = new ShopAllGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("intent_key_store_id", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_all_goods;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = ptrRecyclerView.getRefreshableView();
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                fabButton.setVisibility(manager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                load(page + 1);
            }
        });
        shopRadioLayout.setOnSortChangeListener(new ShopRadioLayout.OnSortChangeListener() {
            @Override
            public void onSortChange(String newSort) {
                sort = newSort;
                load(1);
            }
        });
        load(1);
    }

    private void load(final int newPage) {
        Map<String, String> params = new HashMap<>();
        params.put("shopId", String.valueOf(getArguments().getInt("intent_key_store_id")));
        params.put("sort", sort);
        params.put("page", String.valueOf(newPage));
        disposables.add(LocalLifeApi.load(LocalLifeApi.service().getGoodsList(params), this,
                new LocalLifeApi.Callback<List<GoodsItem>>() {
                    @Override
                    public void onData(List<GoodsItem> data) {
                        ptrRecyclerView.onRefreshComplete();
                        if (newPage > 1 && data.isEmpty()) return;
                        page = newPage;
                        adapter.setItems(data, newPage > 1);
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    public void backTop() {
        recyclerView.scrollToPosition(0);
        fabButton.setVisibility(View.GONE);
    }
}
