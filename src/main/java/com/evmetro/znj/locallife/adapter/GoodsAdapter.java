/*
 * Shows goods items with image, name and formatted price, and opens the product detail on tap.
 * setItems either replaces or extends the internal list and then refreshes every row. addRows
 * reuses the same view creation and binding to fill a plain ViewGroup with static rows instead of
 * a RecyclerView.
 */
package com.evmetro.znj.locallife.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.GoodsItem;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {
    /**
     * Owned by the adapter; setItems copies entries in, so later changes to the caller's list do
     * not show here.
     */
    private final List<GoodsItem> items = new ArrayList<>();

    /**
     * With append false, 10 items followed by 5 new ones leave 5; with append true they leave 15.
     */
    public void setItems(List<GoodsItem> list, boolean append) {
        if (!append) items.clear();
        // list must not be null, since addAll throws on null.
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A throwaway adapter drives creation and binding by hand. The container is emptied first, so
     * repeated calls do not stack rows.
     */
    public static void addRows(ViewGroup container, List<GoodsItem> list) {
        GoodsAdapter adapter = new GoodsAdapter();
        adapter.setItems(list, false);
        container.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type 0 is passed because this adapter has only one row type.
            Holder holder = adapter.onCreateViewHolder(container, 0);
            adapter.onBindViewHolder(holder, i);
            container.addView(holder.itemView);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GoodsItem item = items.get(position);
        holder.img.setImageURI(item.getImgurl());
        holder.name.setText(item.getName());
        // The price is formatted through the local_life_price string resource.
        holder.price.setText(holder.itemView.getContext().getString(R.string.local_life_price, item.getPrice()));
        // item is captured at each binding, so a recycled holder opens the item it currently
        // shows.
        holder.itemView.setOnClickListener(v -> NavigationUtil.toProductDetail(v.getContext(), item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        SimpleDraweeView img;
        TextView name;
        TextView price;

        public Holder(View view) {
            super(view);
            img = view.findViewById(R.id.goods_img);
            name = view.findViewById(R.id.goods_name);
            price = view.findViewById(R.id.goods_price);
        }
    }
}
