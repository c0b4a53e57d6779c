/*
 * Binds the product information section's views into a ProductInfoLayout's fields, and wires five
 * of them to click handlers: share, coupons, selected count, purchase instructions and the
 * secondary zone's "more" view. The constructor looks up each id under source, and a missing view
 * or a wrong type throws while binding. For each view that both fills a field and takes clicks,
 * the code finds it once, casts it into the field, and keeps the raw view for unbind. unbind runs
 * once: it nulls every field and removes each listener, and a second call throws.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.label.LabelLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class ProductInfoLayout_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private ProductInfoLayout target;

    /**
     * There is one field for each view that gets a click listener, so unbind can detach it. The
     * other bound views get no click handling here.
     */
    private View shareClickView;

    private View couponsClickView;

    private View selectedCountClickView;

    private View purchaseInstructionClickView;

    private View secondaryZoneMoreClickView;

    /**
     * Uses the layout as its own lookup root, for the case where the child views are inflated
     * inside ProductInfoLayout.
     */
    public ProductInfoLayout_ViewBinding(ProductInfoLayout target) {
        this(target, target);
    }

    public ProductInfoLayout_ViewBinding(final ProductInfoLayout target, View source) {
        this.target = target;

        target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_detail_name, "field 'mProductName'", BabushkaText.class);
        View view;
        // Found as a plain View because the same view is also the click source. The cast on the
        // next line checks that it is a TextImageView.
        view = Utils.findRequiredView(source, R.id.product_detail_share, "field 'mShare' and method 'onShareClick'");
        target.mShare = Utils.castView(view, R.id.product_detail_share, "field 'mShare'", TextImageView.class);
        shareClickView = view;
        // The debouncing listener ignores a click that comes right after an earlier debounced
        // click, so a fast double tap calls onShareClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });
        target.mProductDesc = Utils.findRequiredViewAsType(source, R.id.product_detail_desc, "field 'mProductDesc'", TextView.class);
        target.mPriceContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_price_container, "field 'mPriceContainer'", LinearLayout.class);
        target.mMarketPrice = Utils.findRequiredViewAsType(source, R.id.product_detail_market_price, "field 'mMarketPrice'", MoneyTextView.class);
        target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.product_detail_original_price, "field 'mOriginalPrice'", StrikeThruTextView.class);
        target.mFreightFeeContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_freight_fee_container, "field 'mFreightFeeContainer'", RelativeLayout.class);
        target.mFreightFee = Utils.findRequiredViewAsType(source, R.id.product_detail_freight_fee, "field 'mFreightFee'", PlaceHolderTextView.class);
        target.mFreeShipping = Utils.findRequiredViewAsType(source, R.id.product_detail_free_shipping, "field 'mFreeShipping'", PlaceHolderTextView.class);
        target.mPhysicalStock = Utils.findRequiredViewAsType(source, R.id.product_detail_physical_stock, "field 'mPhysicalStock'", PlaceHolderTextView.class);
        target.mVirtualStock = Utils.findRequiredViewAsType(source, R.id.product_detail_virtual_stock, "field 'mVirtualStock'", PlaceHolderTextView.class);
        // mCoupons itself takes no clicks. The coupons handler is attached to mCouponsContainer
        // below, not to this view.
        target.mCoupons = Utils.findRequiredViewAsType(source, R.id.product_detail_coupons, "field 'mCoupons'", TextImageView.class);
        // The coupons layout view fills mCouponsContainer and is also the view that triggers
        // onCouponsClick.
        view = Utils.findRequiredView(source, R.id.product_detail_coupons_layout, "field 'mCouponsContainer' and method 'onCouponsClick'");
        target.mCouponsContainer = Utils.castView(view, R.id.product_detail_coupons_layout, "field 'mCouponsContainer'", RelativeLayout.class);
        couponsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCouponsClick();
            }
        });
        target.mLabelLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_label_layout, "field 'mLabelLayout'", LabelLayout.class);
        target.mLabelContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_label_container, "field 'mLabelContainer'", LinearLayout.class);
        // A tap on the selected-count view calls onClickStandard. The handler is named differently
        // from the field, so look for onClickStandard when changing this behaviour.
        view = Utils.findRequiredView(source, R.id.product_detail_selected_count, "field 'mSelectCountTextView' and method 'onClickStandard'");
        target.mSelectCountTextView = Utils.castView(view, R.id.product_detail_selected_count, "field 'mSelectCountTextView'", TextImageView.class);
        selectedCountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickStandard();
            }
        });
        // The purchase-info view fills mPurchaseInstructionTextView and triggers
        // onPurchaseInstructionClick. The separately bound mPurchaseInstructionContainer takes no
        // clicks.
        view = Utils.findRequiredView(source, R.id.product_detail_purchase_info, "field 'mPurchaseInstructionTextView' and method 'onPurchaseInstructionClick'");
        target.mPurchaseInstructionTextView = Utils.castView(view, R.id.product_detail_purchase_info, "field 'mPurchaseInstructionTextView'", TextImageView.class);
        purchaseInstructionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPurchaseInstructionClick();
            }
        });
        target.mPurchaseInstructionContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_purchase_container, "field 'mPurchaseInstructionContainer'", LinearLayout.class);
        target.mCanRefundTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_can_refund, "field 'mCanRefundTextView'", TextImageView.class);
        target.mExpiredCanRefundTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_can_expired_refund, "field 'mExpiredCanRefundTextView'", TextImageView.class);
        target.mExpiredCanAutoRefundTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_can_expired_auto_refund, "field 'mExpiredCanAutoRefundTextView'", TextImageView.class);
        target.mSelectedTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_selected_label, "field 'mSelectedTextView'", TextView.class);
        target.mSecondaryZoneName = Utils.findRequiredViewAsType(source, R.id.product_detail_secondary_zone_name, "field 'mSecondaryZoneName'", TextView.class);
        // The last click source is the secondary zone's "more" view, cast to a plain TextView,
        // while mSecondaryZoneName above only displays.
        view = Utils.findRequiredView(source, R.id.product_detail_secondary_zone_more, "field 'mMoreSecondaryZone' and method 'onMoreSecondaryZoneClick'");
        target.mMoreSecondaryZone = Utils.castView(view, R.id.product_detail_secondary_zone_more, "field 'mMoreSecondaryZone'", TextView.class);
        secondaryZoneMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreSecondaryZoneClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProductInfoLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a repeated unbind stops at the exception rather
        // than clearing an already released layout.
        this.target = null;

        target.mProductName = null;
        target.mShare = null;
        target.mProductDesc = null;
        target.mPriceContainer = null;
        target.mMarketPrice = null;
        target.mOriginalPrice = null;
        target.mFreightFeeContainer = null;
        target.mFreightFee = null;
        target.mFreeShipping = null;
        target.mPhysicalStock = null;
        target.mVirtualStock = null;
        target.mCoupons = null;
        target.mCouponsContainer = null;
        target.mLabelLayout = null;
        target.mLabelContainer = null;
        target.mSelectCountTextView = null;
        target.mPurchaseInstructionTextView = null;
        target.mPurchaseInstructionContainer = null;
        target.mCanRefundTextView = null;
        target.mExpiredCanRefundTextView = null;
        target.mExpiredCanAutoRefundTextView = null;
        target.mSelectedTextView = null;
        target.mSecondaryZoneName = null;
        target.mMoreSecondaryZone = null;

        // Each listener captured the layout. Clearing all five stops these views from holding the
        // layout or calling its handlers after unbind.
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        couponsClickView.setOnClickListener(null);
        couponsClickView = null;
        selectedCountClickView.setOnClickListener(null);
        selectedCountClickView = null;
        purchaseInstructionClickView.setOnClickListener(null);
        purchaseInstructionClickView = null;
        secondaryZoneMoreClickView.setOnClickListener(null);
        secondaryZoneMoreClickView = null;
    }
}
