/*
 * Read-only pair of a string id and a name, both null unless filled from outside the normal API.
 */
package com.evmetro.znj.radio.shortvideo.model;

public class ShortVideoItem {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
