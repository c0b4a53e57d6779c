/*
 * Binds an AllReturnHearActivity's pull-to-refresh list, empty-state text and close button to the
 * activity's fields, and routes close-button clicks to its onViewClicked through a debouncing
 * listener. All lookups run once in the constructor, and unbind reverses them. unbind may run only
 * once, because a second call finds target null and throws. The close view is also kept in this
 * class's own field, so unbind can still detach its listener after the activity's field has been
 * cleared.
 */
package com.evmetro.znj.radio.allhear;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class AllReturnHearActivity_ViewBinding implements Unbinder {
    private AllReturnHearActivity target;

    private View tvCloseView;

    public AllReturnHearActivity_ViewBinding(AllReturnHearActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public AllReturnHearActivity_ViewBinding(final AllReturnHearActivity target, View source) {
        this.target = target;

        target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mPullRecyclerView'", PullToRefreshRecyclerView.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.my_no_data, "field 'mNoData'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
        target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
        tvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AllReturnHearActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPullRecyclerView = null;
        target.mNoData = null;
        target.mTvClose = null;

        // The listener captured the activity when it was created, so clearing the activity's
        // fields alone would not break that link.
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
    }
}
