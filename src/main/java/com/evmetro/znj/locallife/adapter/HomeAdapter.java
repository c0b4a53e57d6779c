/*
 * Binds home feed entries into rows built from the goods item layout, showing each entry's image
 * and title, and routes a tap to a screen chosen by the entry's type string. setItems replaces the
 * whole list and redraws every row.
 */
package com.evmetro.znj.locallife.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.HomeItem;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reuses GoodsAdapter.Holder and its item_goods layout, so that holder must provide the img and
 * name views.
 */
public class HomeAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {
    private final List<HomeItem> items = new ArrayList<>();

    public void setItems(List<HomeItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public GoodsAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsAdapter.Holder holder, int position) {
        HomeItem item = items.get(position);
        holder.img.setImageURI(item.getImgurl());
        holder.name.setText(item.getTitle());
        // The listener captures this row's item, and the context for navigation comes from the
        // tapped view.
        holder.itemView.setOnClickListener(v -> open(v.getContext(), item));
    }

    private static void open(Context context, HomeItem item) {
        // A type string other than shop, goods, area or sign matches no case and leads nowhere.
        switch (item.getType()) {
            case "shop":
                NavigationUtil.toShopHome(context, item.getLinkId());
                break;
            case "goods":
                NavigationUtil.toProductDetail(context, item.getLinkId());
                break;
            case "area":
                Bundle bundle = new Bundle();
                // Area targets receive their linkId inside a Bundle under intent_key_area_id
                // rather than as a direct argument.
                bundle.putInt("intent_key_area_id", item.getLinkId());
                NavigationUtil.toTwoLevel(context, bundle);
                break;
            case "sign":
                // toSign runs inside the callback handed to gotoLogin rather than directly.
                NavigationUtil.gotoLogin(() -> NavigationUtil.toSign(context));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
