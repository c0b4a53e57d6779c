/*
 * Response envelope whose payload of type T is read from the data field.
 */
package com.evmetro.lib.http;

public class JsonCallback<T> extends BaseJsonCallback {
    private T data;

    public T getData() {
        return data;
    }
}
