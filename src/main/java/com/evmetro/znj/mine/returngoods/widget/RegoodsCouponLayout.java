/*
 * Vertical list of selectable rows built from a list of code strings, where tapping a row toggles
 * its selected flag and the caller reads back the selected texts. setVouchers replaces every row
 * and stores one Runnable. That Runnable runs after each toggle and after setAllSelected, so the
 * caller can recompute from getSelected.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RegoodsCouponLayout extends LinearLayout {
    private Runnable mListener;

    public RegoodsCouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setVouchers(List<String> codes, Runnable listener) {
        mListener = listener;
        removeAllViews();
        for (String code : codes) {
            TextView row = new TextView(getContext());
            row.setText(code);
            row.setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
                mListener.run();
            });
            addView(row);
        }
    }

    public void setAllSelected(boolean selected) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected);
        }
        mListener.run();
    }

    /**
     * Selection lives only in each row's View selected flag, so the result follows child order,
     * and an empty list comes back when no row is selected.
     */
    public List<String> getSelected() {
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (row.isSelected()) {
                selected.add(((TextView) row).getText().toString());
            }
        }
        return selected;
    }
}
