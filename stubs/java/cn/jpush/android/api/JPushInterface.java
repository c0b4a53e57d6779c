// Stand-in for the JPush push SDK (push service): keeps the alias the app sets; no messages are pushed.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String value) {
        // Only stored here; JPush also registers the alias with its server.
        alias = value;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

}
