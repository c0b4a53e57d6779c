/*
 * Shop home tab that loads the shop's recommended goods once into a GoodsAdapter and offers a
 * back-to-top action.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.adapter.GoodsAdapter;
import com.evmetro.znj.locallife.adapter.GoodsListLoader;

import java.util.HashMap;
import java.util.Map;

public class ShopHomeFragment extends BaseFragment {
    RecyclerView shopHomeRecyclerView;
    ImageView fabButton;
    private final GoodsAdapter adapter = new GoodsAdapter();

    public static ShopHomeFragment newInstance(int shopId) {
        return withArgument(new ShopHomeFragment(), "intent_key_store_id", shopId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wires the list and floating button to the adapter before data arrives, so the later
        // setItems call fills a list that is already attached.
        GoodsListLoader.attach(shopHomeRecyclerView, adapter, fabButton);
        Map<String, String> params = new HashMap<>();
        params.put("shopId", String.valueOf(getArguments().getInt("intent_key_store_id")));
        // recommend=1 together with shopId narrows the goods query; the result goes to setItems
        // with false as its second argument.
        params.put("recommend", "1");
        // The subscription is kept in mDisposables, the fragment's shared disposable container.
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getGoodsList(params), this,
                data -> adapter.setItems(data, false)));
    }

    public void backTop() {
        shopHomeRecyclerView.scrollToPosition(0);
        fabButton.setVisibility(View.GONE);
    }
}
