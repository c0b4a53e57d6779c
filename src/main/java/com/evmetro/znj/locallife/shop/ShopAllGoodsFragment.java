/*
 * Shop tab that lists all goods of one shop and leaves loading, refresh and the back-to-top button
 * to GoodsListLoader with a shopId filter.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.adapter.GoodsListLoader;

import java.util.Collections;

public class ShopAllGoodsFragment extends BaseFragment {
    PullToRefreshRecyclerView ptrRecyclerView;
    ShopRadioLayout shopRadioLayout;
    ImageView fabButton;

    public static ShopAllGoodsFragment newInstance(int shopId) {
        // The shop id travels in the fragment arguments under intent_key_store_id and is read back
        // in onViewCreated.
        return withArgument(new ShopAllGoodsFragment(), "intent_key_store_id", shopId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_all_goods;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The filter map is immutable and holds only shopId as a string; the loader is not kept in
        // a field.
        new GoodsListLoader(ptrRecyclerView, shopRadioLayout, fabButton, this, mDisposables,
                Collections.singletonMap("shopId", String.valueOf(getArguments().getInt("intent_key_store_id"))));
    }

    public void backTop() {
        // Jumps straight to the first row and hides the floating button.
        ptrRecyclerView.getRefreshableView().scrollToPosition(0);
        fabButton.setVisibility(View.GONE);
    }
}
