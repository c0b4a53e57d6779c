/*
 * Fluent holder for the text shown in ErrorView's empty state. builder() returns a fresh instance,
 * and the setter returns this for chaining.
 */
package com.evmetro.znj.common.error;

public class ErrorData {

    private String emptyTipMsg;

    public static ErrorData builder() {
        return new ErrorData();
    }

    public ErrorData setEmptyTipMsg(String emptyTipMsg) {
        this.emptyTipMsg = emptyTipMsg;
        return this;
    }

    public String getEmptyTipMsg() {
        return emptyTipMsg;
    }
}
