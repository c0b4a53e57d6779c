/*
 * Searches goods inside one shop, whose id comes from the starting intent's "intent_key_store_id"
 * string extra. Keywords come from the keyboard's search action or from a tap on history saved
 * under the "shop" key. Results are added through GoodsAdapter.addRows.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.adapter.GoodsAdapter;
import com.evmetro.znj.search.widget.SearchHistoryLayout;

import java.util.HashMap;
import java.util.Map;

public class SearchShopActivity extends BaseActivity {
    LinearLayout searchContentLayout;
    SearchHistoryLayout searchHisLayout;
    EditText searchEditText;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_search_shop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchHisLayout.setUp("shop", keyword -> {
            searchEditText.setText(keyword);
            search(keyword);
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so the default handling still runs; the search
            // action is consumed.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(searchEditText.getText().toString().trim());
            return true;
        });
    }

    private void search(String keyword) {
        // An empty trimmed keyword is ignored and not saved to history.
        if (keyword.isEmpty()) return;
        searchHisLayout.add(keyword);
        Map<String, String> params = new HashMap<>();
        params.put("shopId", getIntent().getStringExtra("intent_key_store_id"));
        params.put("keyword", keyword);
        params.put("pageSize", "50");
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getGoodsList(params), this,
                data -> GoodsAdapter.addRows(searchContentLayout, data)));
    }

    public void cancelClick() {
        finish();
    }

    public void deleteKeyWord() {
        // Clears only the input; history and the shown results stay.
        searchEditText.setText("");
    }
}
