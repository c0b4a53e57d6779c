/*
 * Presenter contract with two calls: one fetches data, the other ends its subscriptions.
 */
package com.evmetro.lib.base;

public interface BasePresenter {
    void getData();

    void unSubscribe();
}
