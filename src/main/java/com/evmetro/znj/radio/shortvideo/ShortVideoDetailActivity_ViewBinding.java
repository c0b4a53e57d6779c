/*
 * Butter Knife binding for the detail activity. The constructor looks up the three required views,
 * stores them in the activity's fields, and wires the back and share clicks. unbind clears both.
 */
package com.evmetro.znj.radio.shortvideo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ShortVideoDetailActivity_ViewBinding implements Unbinder {

    private ShortVideoDetailActivity target;

    private View ivBackView;

    private View ivShareView;

    @UiThread
    public ShortVideoDetailActivity_ViewBinding(ShortVideoDetailActivity target) {
        // Uses the window's decor view as the root to search from.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShortVideoDetailActivity_ViewBinding(final ShortVideoDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type.
        target.ijkVideoView = Utils.findRequiredViewAsType
                (source, R.id.video_view, "field 'ijkVideoView'", IjkVideoView.class);
        target.pullToRecyclerView = Utils.findRequiredViewAsType
                (source, R.id.pull_to_recycler_view, "field 'pullToRecyclerView'", PullToRefreshRecyclerView.class);
        target.layout_send_comment = Utils.findRequiredViewAsType
                (source, R.id.layout_bottom, "field 'layout_send_comment'", FrameLayout.class);
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        // The debouncing listener ignores rapid repeat clicks.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickBack();
            }
        });
        ivShareView = Utils.findRequiredView(source, R.id.iv_share, "method 'clickShare'");
        ivShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickShare();
            }
        });
    }

    @Override
    public void unbind() {
        ShortVideoDetailActivity target = this.target;
        // A second unbind is an error, since the target was already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ijkVideoView = null;
        target.pullToRecyclerView = null;
        target.layout_send_comment = null;

        // Listeners are detached so the views no longer point back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
