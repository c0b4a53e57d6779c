/*
 * Vertical LinearLayout that wraps one scrollable view and turns a vertical drag beyond the touch
 * slop into a refresh callback. A pull counts only when the inner view cannot scroll further that
 * way: downward at the top, upward at the bottom, as allowed by Mode. When such a drag is
 * released, the matching runnable runs, and touches are ignored until onRefreshComplete clears the
 * refreshing flag. Every listener overload reduces to the two runnables mPullDown and mPullUp.
 */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_FROM_START;
    private boolean mRefreshing;
    private float mDownY;
    private Runnable mPullDown;
    private Runnable mPullUp;

    PullToRefreshBase(Context context, AttributeSet attrs, T refreshableView) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshableView = refreshableView;
        // Calls super.addView to bypass the override below, which would otherwise try to add the
        // inner view to itself.
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        // Both directions call the same single listener.
        mPullDown = mPullUp = () -> listener.onRefresh(this);
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        setOnRefreshListener(() -> listener.onPullDownToRefresh(this), () -> listener.onPullUpToRefresh(this));
    }

    public final void setOnRefreshListener(Runnable pullDown, Runnable pullUp) {
        mPullDown = pullDown;
        mPullUp = pullUp;
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
    }

    /**
     * Returns 1 for a pull down, -1 for a pull up and 0 for neither. Example: with a slop of 8, a
     * finger moving from y 100 to 120 gives diff 20, which is 1 at the top of the content in
     * PULL_FROM_START mode. Here a pull down is allowed in every mode except PULL_FROM_END, and a
     * pull up needs PULL_FROM_END or BOTH.
     */
    private int pull(MotionEvent event) {
        float diff = event.getY() - mDownY;
        if (diff > mTouchSlop && mMode != Mode.PULL_FROM_END && !mRefreshableView.canScrollVertically(-1)) {
            return 1;
        }
        return -diff > mTouchSlop && (mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH)
                && !mRefreshableView.canScrollVertically(1) ? -1 : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Calls onTouchEvent first, so ACTION_DOWN records the start y even when a child handles
        // the gesture. This view takes over only on a move that already counts as a pull.
        return onTouchEvent(event) && event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false also stops interception, so a disabled or refreshing view lets every
        // touch pass through.
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pull(event) != 0
                && mPullDown != null) {
            // Set before the callback runs, so touches are ignored until onRefreshComplete.
            mRefreshing = true;
            (pull(event) > 0 ? mPullDown : mPullUp).run();
        }
        // Consumes every event while active, so later moves and the release reach this method.
        return true;
    }
}
