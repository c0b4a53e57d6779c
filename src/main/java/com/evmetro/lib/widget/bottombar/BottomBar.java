/*
 * Bar in which each direct child acts as a tab. Tapping a child marks it selected, deselects the
 * rest, and reports its index to the listener. Tab 0 is selected once inflation finishes, and
 * setting a listener immediately reports the current tab, so the caller starts in step with the
 * bar.
 */
package com.evmetro.lib.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    private int currentTabPosition;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // Copies i, because the lambda needs an effectively final value.
            int position = i;
            getChildAt(i).setOnClickListener(v -> setDefaultTabPosition(position));
        }
        // No listener is set yet during inflation, so this call only updates the selection state.
        setDefaultTabPosition(0);
    }

    /**
     * A position outside the child range deselects every tab but is still stored and reported.
     */
    public void setDefaultTabPosition(int position) {
        currentTabPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (onTabSelectListener != null) {
            // Reported even when the position is already current, so tapping the selected tab
            // fires again.
            onTabSelectListener.onTabSelected(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        // The listener must not be null; it is called right away with the current tab.
        listener.onTabSelected(currentTabPosition);
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }
}
