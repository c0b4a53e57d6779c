/*
 * Binds cart rows from the package-visible items list, which ShoppingCartActivity fills and
 * changes. Each tap on a row is forwarded through Listener. Only the selection flag is written to
 * the CartItem here, before the listener is told. Count changes and deletes are only proposed: the
 * listener decides whether and when the item or the list actually changes and when to notify the
 * adapter.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.CartItem;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.Holder> {

    /**
     * Callbacks for row actions. onSelectChanged fires after the item's flag is already updated.
     * onCountChange gets the proposed new count, not yet applied. onDelete asks for removal
     * without removing anything.
     */
    public interface Listener {
        void onSelectChanged();

        void onCountChange(CartItem item, int count);

        void onDelete(CartItem item);
    }

    /**
     * Owned and filled by ShoppingCartActivity. After changing it, the caller must notify the
     * adapter itself.
     */
    final List<CartItem> items = new ArrayList<>();
    private final Listener listener;

    CartAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CartItem item = items.get(position);
        holder.shop.setText(item.getShopName());
        holder.name.setText(item.getName());
        // Price text comes from the local_life_price format resource with the item's price as its
        // argument.
        holder.price.setText(holder.itemView.getContext().getString(R.string.local_life_price, item.getPrice()));
        holder.count.setText(String.valueOf(item.getCount()));
        holder.check.setChecked(item.isSelected());
        // Click listeners are set again on every bind because holders are recycled. Each lambda
        // captures this position's item, so a reused row never acts on its previous item.
        holder.check.setOnClickListener(v -> {
            // The CheckBox has already toggled when the click fires, so its new state is copied
            // into the item before the listener recomputes totals.
            item.setSelected(((CheckBox) v).isChecked());
            listener.onSelectChanged();
        });
        // No bound is applied here. At count 1 the proposed count is 0, and it is up to the
        // listener to handle that.
        holder.minus.setOnClickListener(v -> listener.onCountChange(item, item.getCount() - 1));
        holder.plus.setOnClickListener(v -> listener.onCountChange(item, item.getCount() + 1));
        holder.delete.setOnClickListener(v -> listener.onDelete(item));
        // Tapping anywhere else on the row opens the product detail for the item's id.
        holder.itemView.setOnClickListener(v -> NavigationUtil.toProductDetail(v.getContext(), item.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does no further findViewById
     * calls.
     */
    static class Holder extends RecyclerView.ViewHolder {
        CheckBox check;
        TextView shop;
        TextView name;
        TextView price;
        TextView count;
        View minus;
        View plus;
        View delete;

        Holder(View view) {
            super(view);
            check = view.findViewById(R.id.cart_item_check);
            shop = view.findViewById(R.id.cart_item_shop);
            name = view.findViewById(R.id.cart_item_name);
            price = view.findViewById(R.id.cart_item_price);
            count = view.findViewById(R.id.cart_item_count);
            minus = view.findViewById(R.id.cart_item_minus);
            plus = view.findViewById(R.id.cart_item_plus);
            delete = view.findViewById(R.id.cart_item_delete);
        }
    }
}
