/*
 * Group entry from queryGroups; its id and name become the chooser screen's result.
 */
package com.evmetro.znj.locallife.bianmin.recharge.model;

public class WaterGroup {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
