/*
 * TextView subclass that only forwards the inflation constructor and has no behavior of its own.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PlaceHolderTextView extends TextView {

    public PlaceHolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
