/*
 * Home search screen. It shows saved history under the "home" key and server hot words as tappable
 * tags. A search can start from the title box, a history entry or a tag. A type chooser switches
 * between goods search and shop search: goods results are added through GoodsAdapter.addRows, and
 * shop results are listed as rows that open that shop's home. Each request's disposable is added
 * to mDisposables.
 */
package com.evmetro.znj.search.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.adapter.GoodsAdapter;
import com.evmetro.znj.locallife.shop.ShopInfoBean;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.NavigationUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHomeActivity extends BaseActivity implements ResultHomeTitleLayout.OnSearchListener,
        SearchHistoryLayout.OnHistoryClickListener {
    LinearLayout searchContentLayout;
    TagGroup searchShopTg;
    SearchHistoryLayout searchHisLayout;
    ResultHomeTitleLayout titleLayout;
    LinearLayout hotLayout;
    LinearLayout rootLayout;
    /**
     * false searches goods and true searches shops; only selectType changes it.
     */
    private boolean searchShop;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_search_home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleLayout.setOnSearchListener(this);
        searchHisLayout.setUp("home", this);
        // Each hot word becomes a tag that behaves like a history tap. The whole hot section is
        // hidden when the list is empty.
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getHotWords(), this,
                data -> {
                    for (String word : data) {
                        TextView tag = new TextView(this);
                        tag.setText(word);
                        tag.setOnClickListener(v -> onHistoryClick(word));
                        searchShopTg.addView(tag);
                    }
                    hotLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                }));
    }

    @Override
    public void onHistoryClick(String keyword) {
        // Filling the box first keeps the visible text in step with what is searched.
        titleLayout.setKeyword(keyword);
        onSearch(keyword);
    }

    @Override
    public void onSearch(String keyword) {
        // Empty keywords are neither searched nor saved. The title layout trims text before
        // calling here.
        if (keyword.isEmpty()) return;
        searchHisLayout.add(keyword);
        if (searchShop) {
            mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getShopList(keyword), this,
                    this::showShops));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // Goods search asks for up to 50 rows at once.
        params.put("pageSize", "50");
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getGoodsList(params), this,
                data -> GoodsAdapter.addRows(searchContentLayout, data)));
    }

    private void showShops(List<ShopInfoBean> shops) {
        // Clears old results so that only the current shops are listed.
        searchContentLayout.removeAllViews();
        for (ShopInfoBean shop : shops) {
            TextView row = new TextView(this);
            row.setText(shop.getShopName());
            row.setOnClickListener(v -> NavigationUtil.toShopHome(this, shop.getShopId()));
            searchContentLayout.addView(row);
        }
    }

    public void selectType() {
        String[] types = getResources().getStringArray(R.array.search_types);
        new AlertDialog.Builder(this).setItems(types, (dialog, which) -> {
            // Index 1 of the search_types array selects shop search and every other index selects
            // goods search. Results are cleared so goods and shops are not mixed.
            searchShop = which == 1;
            ((TextView) findViewById(R.id.search_home_type_tv)).setText(types[which]);
            searchContentLayout.removeAllViews();
        }).show();
    }
}
