package com.evmetro.znj.mine.topic.ui;

public class TopicInfo {
    private int id;
    private String title;
    private String time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
