/*
 * Draws horizontal dividers under RecyclerView items, starting just before a chosen adapter
 * position. One drawable is used for that first divider and another for every later one. dividerOf
 * picks the drawable for each child. getItemOffsets reserves its height below the child, and
 * onDraw paints it into that gap, so both depend on the same choice.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CustDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mFirstDivider;
    private final Drawable mDivider;
    private final int mStartPosition;

    public CustDividerItemDecoration(Drawable firstDivider, Drawable divider, int startPosition) {
        mFirstDivider = firstDivider;
        mDivider = divider;
        mStartPosition = startPosition;
    }

    private Drawable dividerOf(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // NO_POSITION (-1) is rejected before the equality test below. With startPosition 2,
        // position 0 gets no divider, 1 gets mFirstDivider, and 2 onward get mDivider. With
        // startPosition 0, start - 1 is -1, so mFirstDivider is never used and every item gets
        // mDivider.
        if (position < mStartPosition - 1 || position == RecyclerView.NO_POSITION) {
            return null;
        }
        return position == mStartPosition - 1 ? mFirstDivider : mDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = dividerOf(view, parent);
        outRect.set(0, 0, 0, divider == null ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Drawable divider = dividerOf(child, parent);
            if (divider != null) {
                // Spans the parent's width inside its horizontal padding and begins at the child's
                // bottom, filling the bottom offset reserved in getItemOffsets.
                divider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }
    }
}
