/*
 * Collected item row. selected is local edit-mode state kept by CollectFragment and not part of
 * any request.
 */
package com.evmetro.znj.mine.collect;

public class CollectInfo {
    public int collectedid;
    public String itemname;
    public String time;
    boolean selected;
}
