/*
 * Single no-argument callback, run with no result or error passed to it.
 */
package com.evmetro.znj.login.interfaces;

public interface OnLoginListener {
    void callBack();
}
