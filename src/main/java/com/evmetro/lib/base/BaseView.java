/*
 * Contract for a presenter-driven screen: binding its presenter, showing and hiding tagged loading
 * indicators, and reporting errors.
 */
package com.evmetro.lib.base;

public interface BaseView<T> {
    void setPresenter(T presenter);

    void showLoading(String tag);

    void hideLoading(String tag);

    void showErrorCallback(Throwable e);

    void setNeedErrorDialog(boolean need);
}
