/*
 * Read-only holder for one red envelope record, with an id, name, amount and end time. It has
 * getters and no setters, and RedEnvelopeService returns lists of it.
 */
package com.evmetro.znj.mine.redenvelope;

public class RedEnvelopeInfo {
    private int id;
    private String name;
    private double amount;
    private long endTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public long getEndTime() {
        return endTime;
    }
}
