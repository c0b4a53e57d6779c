/*
 * Common envelope of a JSON response: a status code and a message, where code 0 means success.
 */
package com.evmetro.lib.http;

public class BaseJsonCallback {
    public static final int SUCCESS = 0;

    /**
     * Filled by deserialization. If the field is absent it stays 0, which isSuccess counts as
     * success.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
