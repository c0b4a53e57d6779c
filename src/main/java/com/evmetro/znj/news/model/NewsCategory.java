/*
 * Read-only model of a news category, holding its id and its display name.
 */
package com.evmetro.znj.news.model;

public class NewsCategory {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
