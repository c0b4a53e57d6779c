/*
 * ScrollView subclass that only forwards the XML-inflation constructor and adds no behaviour of
 * its own.
 */
package com.evmetro.lib.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StickScrollView extends ScrollView {

    public StickScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
