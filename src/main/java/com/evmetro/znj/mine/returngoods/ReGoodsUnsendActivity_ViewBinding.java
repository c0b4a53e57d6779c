/*
 * Binds a ReGoodsUnsendActivity to its layout, filling its toolbar, button, reason, goods and
 * contact fields from required lookups. Two views serve as both a field and a click target. Each
 * is found once, cast for the field, remembered here, and given a debounced listener that calls
 * submit or showUnsendReasonDialog. unbind nulls the fields, then detaches those two listeners,
 * and runs only once.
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

public class ReGoodsUnsendActivity_ViewBinding implements Unbinder {
    private ReGoodsUnsendActivity target;

    private View view2131298761;
    private View view2131298386;

    public ReGoodsUnsendActivity_ViewBinding(ReGoodsUnsendActivity target) {
        // Uses the window's decor view as the search root, and that view holds the layout only
        // after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ReGoodsUnsendActivity_ViewBinding(final ReGoodsUnsendActivity target, View view) {
        this.target = target;

        target.actionbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);

        // The quoted text names both uses, so a failed lookup reports each of them; castView then
        // throws IllegalStateException if the view is not a TextView.
        View view1 = Utils.findRequiredView(view, R.id.submit_tv_button, "field 'submitButton' and method 'submit'");
        target.submitButton = Utils.castView(view1, R.id.submit_tv_button, "field 'submitButton'", TextView.class);
        view2131298761 = view1;
        // Repeat taps that come before the debouncer re-enables are dropped, so submit runs once
        // for a fast double tap.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });

        View view2 = Utils.findRequiredView(view, R.id.returngoods_sel_tv, "field 'unsendReasonTv' and method 'showUnsendReasonDialog'");
        target.unsendReasonTv = Utils.castView(view2, R.id.returngoods_sel_tv, "field 'unsendReasonTv'", TextView.class);
        view2131298386 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showUnsendReasonDialog();
            }
        });

        target.unsendgoodsName = Utils.findRequiredViewAsType(view, R.id.tv_goods_name, "field 'unsendgoodsName'", TextView.class);
        target.unsendContactsTv = Utils.findRequiredViewAsType(view, R.id.unsend_contacts_tv, "field 'unsendContactsTv'", TextView.class);
        target.unsendPhoneTv = Utils.findRequiredViewAsType(view, R.id.unsend_phone_tv, "field 'unsendPhoneTv'", TextView.class);
        target.goodsImg = Utils.findRequiredViewAsType(view, R.id.shop_draweeview_pic, "field 'goodsImg'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        ReGoodsUnsendActivity target = this.target;
        // Fails on a second call because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.actionbar = null;
        target.submitButton = null;
        target.unsendReasonTv = null;
        target.unsendgoodsName = null;
        target.unsendContactsTv = null;
        target.unsendPhoneTv = null;
        target.goodsImg = null;

        // The listeners hold target, so detaching them stops these views from keeping the finished
        // activity reachable.
        view2131298761.setOnClickListener(null);
        view2131298761 = null;
        view2131298386.setOnClickListener(null);
        view2131298386 = null;
    }
}
