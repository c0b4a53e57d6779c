/*
 * Vertical LinearLayout that shows every row of a ListAdapter as a plain child, with no scrolling
 * and no view recycling. A DataSetObserver rebuilds all children whenever the adapter reports a
 * change. An optional empty view replaces this layout when the adapter is null or empty.
 */
package com.evmetro.lib.widget.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class LinearListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }

    private ListAdapter mAdapter;
    private View mEmptyView;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Registered with at most one adapter at a time. setAdapter unregisters it from the previous
     * adapter so that adapter no longer triggers rebuilds here.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }
    };

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // Rebuilds right away, so a null adapter clears every row and shows the empty state.
        setupChildren();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyStatus();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Rebuilds all rows from scratch. convertView is passed as null, so the adapter creates a new
     * view for each position.
     */
    private void setupChildren() {
        removeAllViews();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // position and child are captured per row, so each click reports its own row view
                // and the adapter's id for that row.
                int position = i;
                View child = mAdapter.getView(i, null, this);
                child.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(this, child, position, mAdapter.getItemId(position));
                    }
                });
                addView(child);
            }
        }
        updateEmptyStatus();
    }

    private void updateEmptyStatus() {
        boolean empty = mAdapter == null || mAdapter.isEmpty();
        if (mEmptyView != null) {
            mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        }
        // This layout hides only when it is empty and an empty view exists to take its place; with
        // no empty view it stays visible even when empty.
        setVisibility(empty && mEmptyView != null ? GONE : VISIBLE);
    }
}
