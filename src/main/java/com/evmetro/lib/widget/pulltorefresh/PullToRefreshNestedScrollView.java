/*
 * Pull-to-refresh container whose inner view is a NestedScrollView created in code; children
 * declared in XML are placed inside it.
 */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class PullToRefreshNestedScrollView extends PullToRefreshBase<NestedScrollView> {

    public PullToRefreshNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, new NestedScrollView(context));
    }
}
