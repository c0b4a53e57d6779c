/*
 * Binds the views of WaitingPaymentActivity: the toolbar and a container layout become fields, and
 * two buttons call onQueryOrder and onContinueBuy. The one-argument constructor looks views up
 * from the window's decor view, and any missing id makes it throw. unbind nulls both fields,
 * removes both listeners and throws on a second call.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class WaitingPaymentActivity_ViewBinding implements Unbinder {
    private WaitingPaymentActivity target;

    /**
     * The two buttons have no fields in the activity, so these references are kept only for unbind
     * to detach their listeners.
     */
    private View queryOrderView;
    private View continueView;

    public WaitingPaymentActivity_ViewBinding(WaitingPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WaitingPaymentActivity_ViewBinding(final WaitingPaymentActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.wait_pay_container, "field 'mContainer'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.wait_pay_query_order, "method 'onQueryOrder'");
        queryOrderView = view;
        // Debounced, so rapid repeated taps do not call onQueryOrder twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQueryOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.wait_pay_continue, "method 'onContinueBuy'");
        continueView = view;
        // Same debouncing for onContinueBuy.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueBuy();
            }
        });
    }

    @Override
    public void unbind() {
        WaitingPaymentActivity target = this.target;
        // Nulling target first is what makes a repeated unbind reach this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mContainer = null;

        queryOrderView.setOnClickListener(null);
        queryOrderView = null;
        continueView.setOnClickListener(null);
        continueView = null;
    }
}
