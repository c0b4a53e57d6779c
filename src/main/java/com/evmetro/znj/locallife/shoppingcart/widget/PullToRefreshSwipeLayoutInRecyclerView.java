/*
 * Subclass of PullToRefreshRecyclerView that adds nothing beyond the XML-inflation constructor.
 * ShoppingCartActivity uses it as the type of its cart list.
 */
package com.evmetro.znj.locallife.shoppingcart.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

public class PullToRefreshSwipeLayoutInRecyclerView extends PullToRefreshRecyclerView {
    public PullToRefreshSwipeLayoutInRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
