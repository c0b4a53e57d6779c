/*
 * No-argument callback interface with a single method.
 */
package com.evmetro.znj.util;

public interface ConfirmCallBack {
    void callBack();
}
