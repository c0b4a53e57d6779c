/*
 * Wires PayActivity's toolbar, order, recipient, promotion, payment option, summary and submit
 * views to its fields by id, and unbind clears them again. The one-argument constructor looks the
 * views up under the activity window's decor view.
 */
package com.evmetro.znj.locallife.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    public PayActivity_ViewBinding(PayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(PayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or its view has another type, so the
        // layout must contain all seven views.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mBigOrderLayout = Utils.findRequiredViewAsType(source, R.id.big_order_layout, "field 'mBigOrderLayout'", CombinationOrderLayout.class);
        target.mRecipientLayout = Utils.findRequiredViewAsType(source, R.id.recipient_layout, "field 'mRecipientLayout'", RecipientLayout.class);
        target.mPromotionLayout = Utils.findRequiredViewAsType(source, R.id.rl_promotion, "field 'mPromotionLayout'", PromotionLayout.class);
        target.mOnlinePayOptions = Utils.findRequiredViewAsType(source, R.id.payment_layout, "field 'mOnlinePayOptions'", PayCategoryLayout.class);
        target.mSummaryAmountContainer = Utils.findRequiredViewAsType(source, R.id.ll_summary_amount_container, "field 'mSummaryAmountContainer'", SummaryAmountLayout.class);
        target.mSubmitLayout = Utils.findRequiredViewAsType(source, R.id.submit_view, "field 'mSubmitLayout'", SubmitLayout.class);
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the check above catches a repeat call.
        this.target = null;

        target.mToolbar = null;
        target.mBigOrderLayout = null;
        target.mRecipientLayout = null;
        target.mPromotionLayout = null;
        target.mOnlinePayOptions = null;
        target.mSummaryAmountContainer = null;
        target.mSubmitLayout = null;
    }
}
