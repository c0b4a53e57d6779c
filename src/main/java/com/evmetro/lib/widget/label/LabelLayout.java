/*
 * FrameLayout subclass that only forwards the XML-inflation constructor and adds no behaviour of
 * its own.
 */
package com.evmetro.lib.widget.label;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LabelLayout extends FrameLayout {

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
