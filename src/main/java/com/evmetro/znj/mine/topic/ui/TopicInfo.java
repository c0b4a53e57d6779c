/*
 * Plain holder for one topic row, with a numeric id, a title and time text.
 */
package com.evmetro.znj.mine.topic.ui;

public class TopicInfo {
    public int id;
    public String title;
    public String time;
}
