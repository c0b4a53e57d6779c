/*
 * Looks up the return-goods detail screen's views by resource ID under one root view, casts each
 * to its expected type and stores it in a field of the target activity. Two of those views also
 * get debounced click listeners that call the activity's sureRegoods and selectExpress methods.
 * The constructor must run once the layout is inflated, and unbind must run once afterwards: it
 * nulls every field, detaches both listeners and drops the target, and a second call throws.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.logistics.VerticalStepView;
import com.evmetro.znj.mine.returngoods.widget.RegoodsStepView;
import com.evmetro.znj.mine.returngoods.widget.ScrollEditText;

public class ReGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; unbind uses null here to mean the bindings are already
     * cleared, and rejects a repeat call.
     */
    private ReGoodsDetailActivity target;

    /**
     * The two clickable views are kept here only so unbind can remove their listeners; both are
     * set in the constructor and stay non-null until unbind.
     */
    private View view2131298765;
    private View view2131299054;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set before this runs, or every required lookup fails.
     */
    public ReGoodsDetailActivity_ViewBinding(ReGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the ID is absent under the root view or the view has the
     * wrong type. The quoted description names the field, so the error says which binding broke.
     */
    public ReGoodsDetailActivity_ViewBinding(final ReGoodsDetailActivity target, View view) {
        this.target = target;

        target.toolbarActionbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbarActionbar'", ToolbarActionbar.class);

        target.checkingLayout = Utils.findRequiredViewAsType(view, R.id.detail_checking_ll, "field 'checkingLayout'", LinearLayout.class);

        target.returningLayout = Utils.findRequiredViewAsType(view, R.id.detail_returning_ll, "field 'returningLayout'", LinearLayout.class);
        target.stepView = Utils.findRequiredViewAsType(view, R.id.regoods_stepview, "field 'stepView'", RegoodsStepView.class);

        target.regoodsImg = Utils.findRequiredViewAsType(view, R.id.regoods_detail_img, "field 'regoodsImg'", SimpleDraweeView.class);
        target.regoodsTitle = Utils.findRequiredViewAsType(view, R.id.regoods_detail_title, "field 'regoodsTitle'", TextView.class);
        target.regoodsNum = Utils.findRequiredViewAsType(view, R.id.regoods_detail_num, "field 'regoodsNum'", TextView.class);
        target.detailReasonTv = Utils.findRequiredViewAsType(view, R.id.regoods_detail_reason_tv, "field 'detailReasonTv'", TextView.class);
        target.progressContainer = Utils.findRequiredViewAsType(view, R.id.progress_detail_container, "field 'progressContainer'", LinearLayout.class);
        target.imgsContainer = Utils.findRequiredViewAsType(view, R.id.regoods_imgs_container, "field 'imgsContainer'", LinearLayout.class);
        target.imgTimeTv = Utils.findRequiredViewAsType(view, R.id.regoods_img_time_tv, "field 'imgTimeTv'", TextView.class);

        target.logisticsInfoLayout = Utils.findRequiredViewAsType(view, R.id.regoods_logistics_layout, "field 'logisticsInfoLayout'", LinearLayout.class);

        target.submitInfoLayout = Utils.findRequiredViewAsType(view, R.id.regoods_submit_layout, "field 'submitInfoLayout'", LinearLayout.class);
        // Finding the view and casting it are separate steps here so the uncast View can be stored
        // for unbind and given the listener. Its description also names the click method.
        View view1 = Utils.findRequiredView(view, R.id.sure_tv_button, "field 'sureButton' and method 'sureRegoods'");
        target.sureButton = Utils.castView(view1, R.id.sure_tv_button, "field 'sureButton'", TextView.class);
        view2131298765 = view1;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap does not submit
        // twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sureRegoods();
            }
        });
        // Same pattern as the button above: keep the raw view, cast it into the field, then attach
        // a debounced listener that forwards to selectExpress.
        View view2 = Utils.findRequiredView(view, R.id.tv_select_express, "field 'selectExpress' and method 'selectExpress'");
        target.selectExpress = Utils.castView(view2, R.id.tv_select_express, "field 'selectExpress'", TextView.class);
        view2131299054 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectExpress();
            }
        });
        // The remaining lookups only bind fields and have no listeners, so unbind only has to null
        // them.
        target.codeEdit = Utils.findRequiredViewAsType(view, R.id.regoods_returning_code_edit, "field 'codeEdit'", EditText.class);
        target.remarkEdit = Utils.findRequiredViewAsType(view, R.id.regoods_returning_remark_edit, "field 'remarkEdit'", ScrollEditText.class);
        target.wordNumTv = Utils.findRequiredViewAsType(view, R.id.word_num_tv, "field 'wordNumTv'", TextView.class);
        target.mVerticalStepView = Utils.findRequiredViewAsType(view, R.id.regoods_logistics_step_view, "field 'mVerticalStepView'", VerticalStepView.class);

        target.nameLayout = Utils.findRequiredViewAsType(view, R.id.regoods_express_name_ll, "field 'nameLayout'", LinearLayout.class);
        target.logisticsName = Utils.findRequiredViewAsType(view, R.id.regoods_express_name_tv, "field 'logisticsName'", TextView.class);

        target.codeLayout = Utils.findRequiredViewAsType(view, R.id.regoods_express_code_ll, "field 'codeLayout'", LinearLayout.class);
        target.logisticsSnCode = Utils.findRequiredViewAsType(view, R.id.regoods_express_code_tv, "field 'logisticsSnCode'", TextView.class);

        target.remarkLayout = Utils.findRequiredViewAsType(view, R.id.regoods_express_remark_ll, "field 'remarkLayout'", LinearLayout.class);
        target.logisticsRemrak = Utils.findRequiredViewAsType(view, R.id.regoods_express_remark_tv, "field 'logisticsRemrak'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the guard and the clearing
        // below both work on one reference.
        ReGoodsDetailActivity target = this.target;
        // Guards against a double unbind; without it the listener removal below would hit null
        // views on a second call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field releases the view hierarchy from the activity, so the views are not
        // kept alive past the point where the layout is torn down.
        target.toolbarActionbar = null;
        target.checkingLayout = null;
        target.returningLayout = null;
        target.stepView = null;
        target.regoodsImg = null;
        target.regoodsTitle = null;
        target.regoodsNum = null;
        target.detailReasonTv = null;
        target.progressContainer = null;
        target.imgsContainer = null;
        target.imgTimeTv = null;
        target.logisticsInfoLayout = null;
        target.submitInfoLayout = null;
        target.sureButton = null;
        target.selectExpress = null;
        target.codeEdit = null;
        target.remarkEdit = null;
        target.wordNumTv = null;
        target.mVerticalStepView = null;
        target.nameLayout = null;
        target.logisticsName = null;
        target.codeLayout = null;
        target.logisticsSnCode = null;
        target.remarkLayout = null;
        target.logisticsRemrak = null;

        // The anonymous listeners capture the target activity, so they are detached here.
        // Otherwise the views would still hold the activity after unbind.
        view2131298765.setOnClickListener(null);
        view2131298765 = null;
        view2131299054.setOnClickListener(null);
        view2131299054 = null;
    }
}
