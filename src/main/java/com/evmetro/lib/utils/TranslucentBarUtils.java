/*
 * Makes the status bar fully transparent with content drawn beneath it, optionally with dark
 * status bar icons.
 */
package com.evmetro.lib.utils;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class TranslucentBarUtils {

    public static void setStatusBarTransparent(Window window, boolean darkText, boolean fitSystemWindow) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // System bar backgrounds must be drawn for setStatusBarColor to apply, and the translucent
        // flag is cleared because it would override that color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            // Switches the status bar icons to dark so they stay visible on a light background.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
        // When true, the decor view pads its content so that it does not sit under the bar.
        window.getDecorView().setFitsSystemWindows(fitSystemWindow);
    }

}
