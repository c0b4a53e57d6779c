/*
 * Read-only record of one FM station entry: a numeric id, name, logo and frequency, with the
 * frequency kept as a string.
 */
package com.evmetro.znj.main.model;

public class GbFMInfo {
    private int id;
    private String name;
    private String logo;
    private String frequency;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getFrequency() {
        return frequency;
    }
}
