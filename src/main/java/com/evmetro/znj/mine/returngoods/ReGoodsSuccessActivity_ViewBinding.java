/*
 * Binds a ReGoodsSuccessActivity to its layout. The constructor stores eight looked-up views in
 * the activity's fields and gives two further views debounced click listeners that call lookOrder
 * and backIndex. Those two views are kept in this object so unbind can detach their listeners
 * after it nulls the activity's fields. unbind may run only once per binding.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class ReGoodsSuccessActivity_ViewBinding implements Unbinder {
    private ReGoodsSuccessActivity target;

    private View view2131297610;
    private View view2131296421;

    /**
     * Looks up views under the window's decor view, so the activity's content view must already be
     * set; otherwise the required lookups below throw IllegalStateException.
     */
    public ReGoodsSuccessActivity_ViewBinding(ReGoodsSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReGoodsSuccessActivity_ViewBinding(final ReGoodsSuccessActivity target, View view) {
        this.target = target;

        // A required lookup throws IllegalStateException, citing the quoted field text, when the
        // id is missing or the view is not of the given class.
        target.actionbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
        target.headerImg = Utils.findRequiredViewAsType(view, R.id.regoods_success_img, "field 'headerImg'", SimpleDraweeView.class);
        target.shopName = Utils.findRequiredViewAsType(view, R.id.regoods_success_name_tv, "field 'shopName'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(view, R.id.regoods_success_price, "field 'priceTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(view, R.id.regoods_success_phone_tv, "field 'phoneTv'", TextView.class);
        target.numTv = Utils.findRequiredViewAsType(view, R.id.regoods_success_num_tv, "field 'numTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(view, R.id.regoods_success_time_tv, "field 'timeTv'", TextView.class);
        target.payTypeTv = Utils.findRequiredViewAsType(view, R.id.rw_pay_result_paytype_tv, "field 'payTypeTv'", TextView.class);
        View view1 = Utils.findRequiredView(view, R.id.look_order_tv, "method 'lookOrder'");
        view2131297610 = view1;
        // Debouncing drops a repeat tap that arrives before the listener re-enables, so a fast
        // double tap calls lookOrder once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lookOrder();
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.back_index_tv, "method 'backIndex'");
        view2131296421 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backIndex();
            }
        });
    }

    @Override
    public void unbind() {
        ReGoodsSuccessActivity target = this.target;
        // target is nulled on the first call, so a second call fails here instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.actionbar = null;
        target.headerImg = null;
        target.shopName = null;
        target.priceTv = null;
        target.phoneTv = null;
        target.numTv = null;
        target.timeTv = null;
        target.payTypeTv = null;

        // Each listener captures target, so it is removed to keep a lingering view from holding
        // the activity.
        view2131297610.setOnClickListener(null);
        view2131297610 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;
    }
}
