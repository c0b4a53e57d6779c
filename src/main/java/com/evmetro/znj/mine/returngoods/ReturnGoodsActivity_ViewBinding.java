/*
 * Binds a ReturnGoodsActivity to its layout. The constructor fills the activity's layout, goods,
 * amount, reason and explanation fields from required lookups, some typed as custom widgets, and
 * wires four debounced click listeners: select-all, submit, the sent-reason dialog and goods
 * detail. Three of those clickable views are also stored in activity fields; the goods-detail row
 * is only clickable. Each clicked view is remembered here so unbind can detach it after nulling
 * every field, and unbind runs only once.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAddnumLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsCouponLayout;
import com.evmetro.znj.mine.returngoods.widget.ScrollEditText;

public class ReturnGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbound; unbind checks this to refuse a second call.
     */
    private ReturnGoodsActivity target;

    /**
     * The four clickable views, kept solely so unbind can clear their listeners.
     */
    private View view2131296378;
    private View view2131298761;
    private View view2131298391;
    private View view2131298342;

    public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
        // Searches under the window's decor view, so call it only after the activity's content
        // view is set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View view) {
        this.target = target;

        // Each required lookup throws IllegalStateException, quoting the field text, when the id
        // is absent or the found view is not an instance of the given class, so changing a view's
        // type in the layout fails here.
        target.actionbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
        target.returngoods_sended_ll = Utils.findRequiredViewAsType(view, R.id.returngoods_sended, "field 'returngoods_sended_ll'", LinearLayout.class);
        target.xuniLayout = Utils.findRequiredViewAsType(view, R.id.returngoods_xuni_ll, "field 'xuniLayout'", LinearLayout.class);
        target.xuni01Layout = Utils.findRequiredViewAsType(view, R.id.returngoods_xuni_01_ll, "field 'xuni01Layout'", LinearLayout.class);

        target.realLayout = Utils.findRequiredViewAsType(view, R.id.returngoods_real_ll, "field 'realLayout'", LinearLayout.class);
        // The class argument must match the widget in the layout: here the view must be a
        // RegoodsCouponLayout or a subclass of it.
        target.couponLayout = Utils.findRequiredViewAsType(view, R.id.regoods_coupon_layout, "field 'couponLayout'", RegoodsCouponLayout.class);

        // Found once and used twice: cast to ImageView for the field, then given the click
        // listener.
        View view1 = Utils.findRequiredView(view, R.id.all_sel_check, "field 'allCheckBox' and method 'allSelectClick'");
        target.allCheckBox = Utils.castView(view1, R.id.all_sel_check, "field 'allCheckBox'", ImageView.class);
        view2131296378 = view1;
        // Debouncing drops a repeat tap that arrives before the listener re-enables, so one fast
        // double tap calls allSelectClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allSelectClick();
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.submit_tv_button, "field 'submitButton' and method 'submit'");
        target.submitButton = Utils.castView(view2, R.id.submit_tv_button, "field 'submitButton'", TextView.class);
        view2131298761 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        target.goodsImg = Utils.findRequiredViewAsType(view, R.id.sended_goods_img, "field 'goodsImg'", SimpleDraweeView.class);
        target.goodsName = Utils.findRequiredViewAsType(view, R.id.sended_goods_name, "field 'goodsName'", TextView.class);
        target.goodsNum = Utils.findRequiredViewAsType(view, R.id.sended_goods_num, "field 'goodsNum'", TextView.class);
        target.goodsPrice = Utils.findRequiredViewAsType(view, R.id.sended_goods_price, "field 'goodsPrice'", TextView.class);
        // Bound as TextView, so any TextView subclass in the layout, such as an EditText, passes
        // the type check.
        target.numsEditText = Utils.findRequiredViewAsType(view, R.id.regoods_nums_edittext, "field 'numsEditText'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(view, R.id.regods_money_tv, "field 'moneyTv'", MoneyTextView.class);
        View view3 = Utils.findRequiredView(view, R.id.returngoodse_sended_sel_tv, "field 'sendedReasonTv' and method 'showSendedReasonDialog'");
        target.sendedReasonTv = Utils.castView(view3, R.id.returngoodse_sended_sel_tv, "field 'sendedReasonTv'", TextView.class);
        view2131298391 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showSendedReasonDialog();
            }
        });
        target.explainTv = Utils.findRequiredViewAsType(view, R.id.regoods_inof_tv, "field 'explainTv'", TextView.class);
        target.regoodedExplainTv = Utils.findRequiredViewAsType(view, R.id.regoods_explain_edit, "field 'regoodedExplainTv'", ScrollEditText.class);
        target.wordNumtv = Utils.findRequiredViewAsType(view, R.id.regoods_word_num_tv, "field 'wordNumtv'", TextView.class);
        target.addNumLayout = Utils.findRequiredViewAsType(view, R.id.regoods_num_layout, "field 'addNumLayout'", RegoodsAddnumLayout.class);

        target.bottomLayout = Utils.findRequiredViewAsType(view, R.id.bottom_layout_ll, "field 'bottomLayout'", LinearLayout.class);

        target.editLayout = Utils.findRequiredViewAsType(view, R.id.edit_layout_ll, "field 'editLayout'", LinearLayout.class);
        // Only a click target: no activity field receives this view, so it is referenced solely
        // through view2131298342.
        View view4 = Utils.findRequiredView(view, R.id.regoods_order_ll, "method 'toGoodsDetail'");
        view2131298342 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toGoodsDetail();
            }
        });
    }

    @Override
    public void unbind() {
        ReturnGoodsActivity target = this.target;
        if (target == null) {
            // target was nulled by the first unbind, so a repeat call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is cleared, so the activity holds no view references
        // after unbinding.
        target.actionbar = null;
        target.returngoods_sended_ll = null;
        target.xuniLayout = null;
        target.xuni01Layout = null;
        target.realLayout = null;
        target.couponLayout = null;
        target.allCheckBox = null;
        target.submitButton = null;
        target.goodsImg = null;
        target.goodsName = null;
        target.goodsNum = null;
        target.goodsPrice = null;
        target.numsEditText = null;
        target.moneyTv = null;
        target.sendedReasonTv = null;
        target.explainTv = null;
        target.regoodedExplainTv = null;
        target.wordNumtv = null;
        target.addNumLayout = null;
        target.bottomLayout = null;
        target.editLayout = null;

        // Each listener captures target; removing them keeps views that outlive the activity from
        // holding it.
        view2131296378.setOnClickListener(null);
        view2131296378 = null;
        view2131298761.setOnClickListener(null);
        view2131298761 = null;
        view2131298391.setOnClickListener(null);
        view2131298391 = null;
        view2131298342.setOnClickListener(null);
        view2131298342 = null;
    }
}
