/*
 * FrameLayout subclass that only forwards the inflation constructor and adds no behavior of its
 * own.
 */
package com.evmetro.lib.widget.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StatefulLayout extends FrameLayout {

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
