/*
 * Read-only news list entry with an id, a title, source text and a numeric type. The type is
 * passed on when the detail screen is opened.
 */
package com.evmetro.znj.news.model;

public class NewsItem {
    private String id;
    private String title;
    private String source;
    private int type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }
}
