/*
 * Converts between dp and pixels using the display density.
 */
package com.evmetro.lib.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtils {

    public static int dpToPixel(Context context, float dp) {
        // Adding 0.5 before truncation rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which is 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Returns the width in dp, not pixels: 1080 px at density 3 gives 360.
        return (int) (metrics.widthPixels / metrics.density);
    }
}
