package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that can be inflated from XML, with no behaviour beyond its constructor.
 */
public class StoreLayout extends LinearLayout {
    public StoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
