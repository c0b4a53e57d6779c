package com.evmetro.znj.mine.collect;

public class CollectInfo {
    private int collectedid;
    private String itemname;
    private String time;
    boolean selected;

    public int getCollectedid() {
        return collectedid;
    }

    public String getItemname() {
        return itemname;
    }

    public String getTime() {
        return time;
    }
}
