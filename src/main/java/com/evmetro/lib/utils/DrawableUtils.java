/*
 * Drawable helpers: a compat resource lookup and a horizontal divider line built in code.
 */
package com.evmetro.lib.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.support.v4.content.ContextCompat;

public class DrawableUtils {

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable makeDividerHorizontal(int height, int insetLeft, int insetRight, int color) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(color);
        // Only the height is fixed as the intrinsic size; a width of 0 lets the line stretch to
        // whatever bounds it is given.
        line.setSize(0, height);
        return new InsetDrawable(line, insetLeft, 0, insetRight, 0);
    }
}
