/*
 * Event message carrying an integer code and an optional payload; the one-argument constructor
 * leaves data null.
 */
package com.evmetro.znj.util;

public class EventBean<T> {
    private final int eventCode;
    private T data;

    public EventBean(int eventCode) {
        this.eventCode = eventCode;
    }

    public EventBean(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
