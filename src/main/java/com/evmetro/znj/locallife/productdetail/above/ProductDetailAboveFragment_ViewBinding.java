/*
 * Binds the views of a product detail fragment's layout into the fragment's fields, and wires a
 * click on the store-jump view to the fragment's onJumpStoreClick. The constructor looks up each
 * view under source by resource id and casts it to its field's type. A missing or mistyped view
 * throws at construction, so the layout must contain every id used here. unbind may be called
 * once: it nulls the fragment's view fields and detaches the click listener, and a second call
 * throws.
 */
package com.evmetro.znj.locallife.productdetail.above;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.above.widget.CommentLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DiscussLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.MerchantLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.ProductInfoLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SnapUpLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.StoreLayout;

public class ProductDetailAboveFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs. A null value afterwards is how a repeated unbind
     * is detected.
     */
    private ProductDetailAboveFragment target;

    public ProductDetailAboveFragment_ViewBinding(final ProductDetailAboveFragment target, View source) {
        this.target = target;

        target.mPullToScrollView = Utils
                .findRequiredViewAsType(source, R.id.product_detail_ptr_scroll_view, "field 'mPullToScrollView'",
                        PullToRefreshScrollView.class);
        target.mSlidingLayout = Utils
                .findRequiredViewAsType(source, R.id.product_detail_sliding_layout, "field 'mSlidingLayout'",
                        SlidingLayout.class);
        target.mSnapUpLayout = Utils
                .findRequiredViewAsType(source, R.id.product_detail_snap_up_layout, "field 'mSnapUpLayout'",
                        SnapUpLayout.class);
        target.mProductLayout = Utils
                .findRequiredViewAsType(source, R.id.product_detail_basic_layout, "field 'mProductLayout'",
                        ProductInfoLayout.class);
        target.mCommentContainer = Utils
                .findRequiredViewAsType(source, R.id.evaluate_container, "field 'mCommentContainer'",
                        CommentLayout.class);
        target.mDiscussContainer = Utils.findRequiredViewAsType(source, R.id.goods_detail_discuss_layout,
                "field 'mDiscussContainer'", DiscussLayout.class);
        target.mStoreLayout = Utils
                .findRequiredViewAsType(source, R.id.product_detail_store_layout, "field 'mStoreLayout'",
                        StoreLayout.class);
        target.mMerchantLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_merchant_layout,
                "field 'mMerchantLayout'", MerchantLayout.class);
        // The divider is bound as a plain View, so it only has to exist; no cast check is made.
        target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
        View view;
        // The store-jump view has no field on the fragment. It is looked up only to attach the
        // click handler, and is kept in storeJumpView so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.store_jump, "method 'onJumpStoreClick'");
        storeJumpView = view;
        // ButterKnife's debouncing listener drops a click that arrives right after an earlier
        // debounced click, so rapid double taps reach onJumpStoreClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onJumpStoreClick();
            }
        });
    }

    private View storeJumpView;

    @Override
    public void unbind() {
        ProductDetailAboveFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are reset, so a second call stops at the exception above
        // instead of touching the fragment again.
        this.target = null;

        target.mPullToScrollView = null;
        target.mSlidingLayout = null;
        target.mSnapUpLayout = null;
        target.mProductLayout = null;
        target.mCommentContainer = null;
        target.mDiscussContainer = null;
        target.mStoreLayout = null;
        target.mMerchantLayout = null;
        target.mDivider = null;

        // The anonymous listener captured the fragment. Removing it means the view no longer keeps
        // the fragment reachable or calls into it after unbind.
        storeJumpView.setOnClickListener(null);
        storeJumpView = null;
    }
}
