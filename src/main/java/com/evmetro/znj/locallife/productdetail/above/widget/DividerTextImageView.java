/*
 * An AppCompatTextView subclass that adds only the constructor needed to inflate it from XML
 * layouts.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class DividerTextImageView extends AppCompatTextView {

    public DividerTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
