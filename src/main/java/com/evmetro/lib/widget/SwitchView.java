/*
 * CompoundButton subclass that only forwards the inflation constructor and adds no behavior of its
 * own.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchView extends CompoundButton {

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
