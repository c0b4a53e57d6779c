/*
 * Message entry holding an id, its text content and a fromMe flag.
 */
package com.evmetro.znj.locallife.entity;

public class MessageItem {
    private int id;
    private boolean fromMe;
    private String content;

    public int getId() {
        return id;
    }

    public boolean isFromMe() {
        return fromMe;
    }

    public String getContent() {
        return content;
    }
}
