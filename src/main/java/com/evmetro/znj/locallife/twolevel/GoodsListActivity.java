package com.evmetro.znj.locallife.twolevel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.adapter.GoodsAdapter;
import com.evmetro.znj.locallife.entity.GoodsItem;
import com.evmetro.znj.locallife.shop.ShopRadioLayout;
import com.evmetro.znj.locallife.twolevel.widget.GoodsListSelectLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class GoodsListActivity extends BaseActivity {
    ImageView backIv;
    TextView searchEditText;
    GoodsListSelectLayout goodsListSelectLayout;
    CommonAdView adView;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    FrameLayout jumpAreaFrame;
    private final GoodsAdapter adapter = new GoodsAdapter();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int areaId;
    private String sort = "";
    private int page = 1;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        areaId = getIntent().getIntExtra("intent_key_area_id", 0);
        RecyclerView recyclerView = mPullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                load(page + 1);
            }
        });
        goodsListSelectLayout.setOnSortChangeListener(new ShopRadioLayout.OnSortChangeListener() {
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
        params.put("areaId", String.valueOf(areaId));
        params.put("sort", sort);
        params.put("page", String.valueOf(newPage));
        disposables.add(LocalLifeApi.load(LocalLifeApi.service().getGoodsList(params), this,
                new LocalLifeApi.Callback<List<GoodsItem>>() {
                    @Override
                    public void onData(List<GoodsItem> data) {
                        mPullToRefreshRecyclerView.onRefreshComplete();
                        if (newPage > 1 && data.isEmpty()) return;
                        page = newPage;
                        adapter.setItems(data, newPage > 1);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    public void back() {
        finish();
    }

    public void toSearch() {
        NavigationUtil.toSearchHome(this);
    }

    public void jumpArea() {
        NavigationUtil.toHtml5(this, Constants.BASE_URL + "h5/area?id=" + areaId, null);
    }
}
