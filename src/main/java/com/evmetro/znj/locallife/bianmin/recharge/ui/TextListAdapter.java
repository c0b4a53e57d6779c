/*
 * Shows a list of strings as plain TextView rows and reports taps by position, leaving each caller
 * to map that position back to its own list kept in the same order.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<String> mItems = new ArrayList<>();
    private final OnItemClickListener mListener;

    TextListAdapter(OnItemClickListener listener) {
        mListener = listener;
    }

    void setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mItems.get(position));
        // The position is read at tap time through getAdapterPosition, so it matches the row's
        // current place rather than its place at bind time.
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
