/*
 * FlowLayout with no additions, so its children wrap onto rows exactly as FlowLayout places them.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

public class TagGroup extends FlowLayout {

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
