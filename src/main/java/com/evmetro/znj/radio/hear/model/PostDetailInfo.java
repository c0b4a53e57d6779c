/*
 * Holds one integer type value, readable only through its getter.
 */
package com.evmetro.znj.radio.hear.model;

public class PostDetailInfo {
    private int type;

    public int getType() {
        return type;
    }
}
