/*
 * Station id, which keys each live page, and name, which labels its tab.
 */
package com.evmetro.znj.broadcast.radio.model;

public class GbAllFmInfos {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
