/*
 * Callback fired when input content changes, flagging whether an image was deleted.
 */
package com.evmetro.znj.mine.order.commment;

public interface InputContentChangeListener {
    void onChange(boolean isDeleteImage);
}
