/*
 * SimpleDraweeView subclass with only the XML inflation constructor and no behaviour of its own.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class MyImageView extends SimpleDraweeView {

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
