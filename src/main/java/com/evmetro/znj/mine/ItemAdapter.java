/*
 * Generic RecyclerView adapter that renders each item as one inflated row with up to three text
 * views, filled from the string array a Texts callback returns for that item. It keeps its own
 * list, which setData replaces wholesale, and passes clicks and long clicks to optional listeners
 * together with the item and its bind-time position. attach connects the adapter to a RecyclerView
 * through ViewUtils.showList; the pull-to-refresh variant also hooks the refresh gesture and
 * starts the first load immediately.
 */
package com.evmetro.znj.mine;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The order matters: index 0 of the Texts array goes to the title, 1 to the description and 2
     * to the extra field.
     */
    private static final int[] TEXT_IDS = {R.id.item_title, R.id.item_desc, R.id.item_extra};

    public interface Texts<T> {
        String[] of(T item);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    private final Texts<T> texts;
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener<T> listener;
    private OnItemClickListener<T> longListener;

    public ItemAdapter(Texts<T> texts) {
        this.texts = texts;
    }

    /**
     * Runs refresh once right away, so callers need no separate first load; stopping the pull
     * indicator is left to refresh itself.
     */
    public void attach(PullToRefreshRecyclerView ptr, Runnable refresh) {
        attach(ptr.getRefreshableView());
        ptr.setOnRefreshListener(view -> refresh.run());
        refresh.run();
    }

    public ItemAdapter<T> attach(RecyclerView recyclerView) {
        ViewUtils.showList(recyclerView, this);
        return this;
    }

    /**
     * Null empties the list. The caller's list is copied, so later changes to it are not shown
     * until setData runs again.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so callers that change items in it must notify the adapter
     * themselves, as CollectFragment does.
     */
    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemClickListener<T> listener) {
        longListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_line, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = data.get(position);
        String[] values = texts.of(item);
        for (int i = 0; i < TEXT_IDS.length; i++) {
            TextView textView = holder.itemView.findViewById(TEXT_IDS[i]);
            // A shorter array or a null entry hides the matching view; for example, {title} shows
            // only the title. Entries past index 2 are ignored.
            String value = i < values.length ? values[i] : null;
            textView.setText(value);
            textView.setVisibility(value == null ? View.GONE : View.VISIBLE);
        }
        // The listener field is read at click time, so a listener set after binding still fires.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
        // When no long listener is set, the handler is set to null, so a recycled row keeps no
        // long-click handler from an earlier bind.
        holder.itemView.setOnLongClickListener(longListener == null ? null : v -> {
            longListener.onItemClick(item, position);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
