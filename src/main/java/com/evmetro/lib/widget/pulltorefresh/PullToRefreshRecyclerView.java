/*
 * Pull-to-refresh container whose inner view is a RecyclerView created in code; its content comes
 * from an adapter set through getRefreshableView.
 */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, new RecyclerView(context));
    }
}
