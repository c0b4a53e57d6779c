/*
 * Static hand-off of the video list from the launching screen to ShortVideoPlayActivity. start
 * stores the list here, and onCreate copies it into its adapter. The setter keeps the caller's
 * reference rather than a copy.
 */
package com.evmetro.znj.radio.shortvideo;

import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;

import java.util.ArrayList;

public class ShortVideoManager {

    private static ArrayList<ShortVideoPlayItem> sPlayItems = new ArrayList<>();

    public static void setPlayItems(ArrayList<ShortVideoPlayItem> items) {
        sPlayItems = items;
    }

    public static ArrayList<ShortVideoPlayItem> getPlayItems() {
        return sPlayItems;
    }
}
