/*
 * Title bar whose white background goes from transparent to opaque as the page scrolls down. The
 * constructor calls onScroll(0) so it starts fully transparent.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SignTitleLayout extends LinearLayout {
    public SignTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        onScroll(0);
    }

    public void onScroll(int scrollY) {
        // Alpha equals scrollY capped at 255: scroll 100 gives alpha 100, and scroll 300 gives
        // 255.
        setBackgroundColor(Color.argb(Math.min(255, scrollY), 255, 255, 255));
    }
}
