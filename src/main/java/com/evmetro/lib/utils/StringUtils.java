/*
 * Null-tolerant emptiness check plus thin wrappers over Context string resource lookups.
 */
package com.evmetro.lib.utils;

import android.content.Context;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        // Both null and a zero-length sequence count as empty.
        return str == null || str.length() == 0;
    }

    public static String getString(Context context, int resId, Object... args) {
        // args fill the format placeholders in the resource string, in the same way as
        // String.format.
        return context.getString(resId, args);
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }
}
