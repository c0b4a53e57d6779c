/*
 * Model holding a tab indicator's name, read through its getter.
 */
package com.evmetro.znj.radio.broadcast.model;

public class TabIndicatorInfo {
    private String name;

    public String getName() {
        return name;
    }
}
