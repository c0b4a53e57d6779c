/*
 * SeekBar subclass that only passes the context and attributes on, so it can be declared in XML
 * layouts.
 */
package com.evmetro.znj.radio.bcastlive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class MySeekbar extends SeekBar {

    public MySeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
