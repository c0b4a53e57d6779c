/*
 * Plain EditText subclass that adds only the two-argument constructor used when inflating from XML
 * layouts.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearEditText extends EditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
