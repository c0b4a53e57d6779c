/*
 * RecyclerView adapter backed by its own item list, where subclasses supply only view holder
 * creation and binding. add, appendAll and clear change the list and notify the RecyclerView.
 */
package com.evmetro.lib.utils.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<VH extends RecyclerView.ViewHolder, T, H, F> extends RecyclerView.Adapter<VH> {

    private final List<T> mItems = new ArrayList<>();

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Returns the live backing list. Changes made through it are not announced, so the caller must
     * call a notify method afterwards.
     */
    public List<T> getAll() {
        return mItems;
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public void add(T item) {
        mItems.add(item);
        // The new item is last, so its index is size minus one: adding to a list of 3 items
        // notifies position 3.
        notifyItemInserted(mItems.size() - 1);
    }

    public void appendAll(Collection<? extends T> items) {
        // A null or empty collection is ignored without any notification. A non-empty batch
        // triggers a full refresh rather than a range insert.
        if (items != null && !items.isEmpty()) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mItems.clear();
        // Notifies even when the list was already empty.
        notifyDataSetChanged();
    }
}
