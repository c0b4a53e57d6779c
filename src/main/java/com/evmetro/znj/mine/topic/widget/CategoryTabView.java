/*
 * Horizontal strip of equal-width text tabs built from a list of labels, with one tab marked
 * selected. A click moves the selection, updates the selected state of every child and reports the
 * old and new positions to the single registered listener.
 */
package com.evmetro.znj.mine.topic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class CategoryTabView extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int oldPosition, int newPosition);
    }

    private OnPositionChangedListener listener;
    private int position;

    public CategoryTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rebuilds all tabs from scratch, but the stored position is kept, so the tab at that index
     * comes up selected; an empty list leaves no tabs at all.
     */
    public void setCategories(List<String> categories) {
        removeAllViews();
        for (int i = 0; i < categories.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(categories.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSelected(i == position);
            final int index = i;
            tab.setOnClickListener(v -> select(index));
            // Width 0 with weight 1 splits the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private void select(int index) {
        // Clicking the current tab does nothing, so the listener only hears real changes.
        if (index == position) {
            return;
        }
        int oldPosition = position;
        position = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (listener != null) {
            listener.onPositionChanged(oldPosition, index);
        }
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }
}
