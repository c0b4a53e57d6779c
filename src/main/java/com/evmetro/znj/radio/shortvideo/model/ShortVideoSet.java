/*
 * Holds one string setting, readable only through its getter.
 */
package com.evmetro.znj.radio.shortvideo.model;

public class ShortVideoSet {
    private String isOpenShortVideoComment;

    public String getIsOpenShortVideoComment() {
        return isOpenShortVideoComment;
    }
}
