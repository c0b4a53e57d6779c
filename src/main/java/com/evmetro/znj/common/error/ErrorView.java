/*
 * Text view that takes the place of a content view. Showing an empty or network message makes this
 * view visible and hides the content, and showNormalView reverses that.
 */
package com.evmetro.znj.common.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;

public class ErrorView extends TextView {

    /**
     * Default empty text, used until setData replaces it. setData must not receive null data,
     * because showEmptyView reads it directly.
     */
    private ErrorData mData = ErrorData.builder().setEmptyTipMsg(getContext().getString(R.string.error_view_empty));
    private View mContentView;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    /**
     * With a null content view, only this view's own visibility changes.
     */
    public void setData(ErrorData data, View contentView) {
        mData = data;
        mContentView = contentView;
    }

    public void showNormalView() {
        setVisibility(GONE);
        if (mContentView != null) {
            mContentView.setVisibility(VISIBLE);
        }
    }

    public void showEmptyView() {
        show(mData.getEmptyTipMsg());
    }

    /**
     * The network text always comes from resources, not from ErrorData.
     */
    public void showNetErrorView() {
        show(getContext().getString(R.string.error_view_net));
    }

    private void show(String tip) {
        setText(tip);
        setVisibility(VISIBLE);
        if (mContentView != null) {
            mContentView.setVisibility(GONE);
        }
    }
}
