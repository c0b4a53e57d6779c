// Stand-in for com.dueeeke.videoplayer.util.PlayerConstants (player settings, not served here).
package com.dueeeke.videoplayer.util;

public class PlayerConstants {
    public static boolean IS_PLAY_ON_MOBILE_NETWORK = false;
}
