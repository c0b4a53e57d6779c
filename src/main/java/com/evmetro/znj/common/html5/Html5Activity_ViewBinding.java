/*
 * Connects an Html5Activity to its layout. The constructor looks up seven required views by
 * resource ID, stores each one in an activity field, and puts debounced click listeners on the
 * close and back buttons that call closeClick and backClick. unbind undoes this by nulling the
 * same seven fields and detaching both listeners. It works only once, because the first call
 * clears target and any later call throws.
 */
package com.evmetro.znj.common.html5;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.ScrollSwipeRefreshLayout;
import com.evmetro.znj.common.html5.widget.X5WebView;

public class Html5Activity_ViewBinding implements Unbinder {
    private Html5Activity target;

    /**
     * Keeps the close button's view apart from target.closeTv, because unbind nulls that field
     * before it removes the listener through this reference.
     */
    private View view2131298844;

    private View view2131298846;

    public Html5Activity_ViewBinding(Html5Activity target) {
        // Searches from the window's decor view, so every ID bound below must exist somewhere in
        // the activity's window, or the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public Html5Activity_ViewBinding(final Html5Activity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
        // Fetched untyped first because this one view is both the closeTv field and the click
        // source; castView then throws if it is not an ImageView.
        view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'closeTv' and method 'closeClick'");
        target.closeTv = Utils.castView(view, R.id.toolbar_close, "field 'closeTv'", ImageView.class);
        view2131298844 = view;
        // ButterKnife's DebouncingOnClickListener drops taps that arrive while an earlier
        // debounced click is still pending, so a quick double tap reaches closeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'backIv' and method 'backClick'");
        target.backIv = Utils.castView(view, R.id.toolbar_left, "field 'backIv'", ImageView.class);
        view2131298846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", ScrollSwipeRefreshLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.WebViewProgress, "field 'mProgressBar'", ProgressBar.class);
        target.mCurrentWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mCurrentWebView'", X5WebView.class);
        target.seting_icon = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'seting_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        Html5Activity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail here, instead of
        // calling setOnClickListener on references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.closeTv = null;
        target.backIv = null;
        target.swipeLayout = null;
        target.mProgressBar = null;
        target.mCurrentWebView = null;
        target.seting_icon = null;

        // Detaching listeners lets the views stop holding the anonymous listeners, which capture
        // target; nulling the fields then drops this binder's own hold on the views.
        view2131298844.setOnClickListener(null);
        view2131298844 = null;
        view2131298846.setOnClickListener(null);
        view2131298846 = null;
    }
}
