/*
 * Binds a discussion section's child views into a DiscussLayout's fields, and sends taps on two
 * separate publish views to the same onPublishClick handler. Every lookup is required, so a
 * missing id or a wrong view type throws while binding. unbind nulls the fields, detaches both
 * listeners and throws if it is called twice.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class DiscussLayout_ViewBinding implements Unbinder {
    private DiscussLayout target;

    /**
     * Both publish views are kept so unbind can clear each view's listener. The listener captures
     * the layout.
     */
    private View publishClickView;

    private View publish2ClickView;

    /**
     * Uses the layout itself as the root for the id lookups, so its children must already be
     * inflated into it.
     */
    public DiscussLayout_ViewBinding(DiscussLayout target) {
        this(target, target);
    }

    public DiscussLayout_ViewBinding(final DiscussLayout target, View source) {
        this.target = target;

        target.mMore = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_more, "field 'mMore'", TextImageView.class);
        target.mLinearListView = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_list, "field 'mLinearListView'", LinearListView.class);
        View view;
        // This view is both the mPublishButton field and a click source. It is found once as a
        // View and then cast, and castView throws if it is not an AwesomeTextView.
        view = Utils.findRequiredView(source, R.id.goods_detail_discuss_publish, "field 'mPublishButton' and method 'onPublishClick'");
        target.mPublishButton = Utils.castView(view, R.id.goods_detail_discuss_publish, "field 'mPublishButton'", AwesomeTextView.class);
        publishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishClick();
            }
        });
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.mPublishContainer = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_publish_container, "field 'mPublishContainer'", LinearLayout.class);
        // A second publish view with no field of its own. Tapping either this view or
        // mPublishButton ends in onPublishClick.
        view = Utils.findRequiredView(source, R.id.goods_detail_discuss_publish2, "method 'onPublishClick'");
        publish2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishClick();
            }
        });
    }

    @Override
    public void unbind() {
        DiscussLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null first, so a repeated unbind fails at the check above.
        this.target = null;

        target.mMore = null;
        target.mLinearListView = null;
        target.mPublishButton = null;
        target.mEmptyView = null;
        target.mPublishContainer = null;

        publishClickView.setOnClickListener(null);
        publishClickView = null;
        publish2ClickView.setOnClickListener(null);
        publish2ClickView = null;
    }
}
