/*
 * Plain FrameLayout with only the XML inflation constructor and no behaviour of its own.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClipImageSwipeLayout extends FrameLayout {

    public ClipImageSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
