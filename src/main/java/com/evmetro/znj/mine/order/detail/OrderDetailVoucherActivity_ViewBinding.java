/*
 * Binds the views of OrderDetailVoucherActivity into its fields and wires two click handlers:
 * toMap on the address row and contactSupplier on the contact button. The two-argument constructor
 * does every lookup against a root view. The one-argument form uses the activity window's decor
 * view as that root. Each required lookup throws if the id is absent or the view has the wrong
 * type, so the layout must contain every id listed. unbind undoes this once: it nulls the fields,
 * detaches both listeners and rejects a second call.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DividerTextImageView;
import com.evmetro.znj.mine.order.list.OrderStatusLayout;

public class OrderDetailVoucherActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; unbind sets it to null, and that is how a repeated unbind
     * is detected.
     */
    private OrderDetailVoucherActivity target;

    /**
     * The address and contact views are kept only so unbind can remove their click listeners.
     */
    private View addressView;
    private View contactSupplierView;

    public OrderDetailVoucherActivity_ViewBinding(OrderDetailVoucherActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content is
        // reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailVoucherActivity_ViewBinding(final OrderDetailVoucherActivity target, View source) {
        this.target = target;

        target.supplierLogo = Utils.findRequiredViewAsType(source, R.id.supplier_logo, "field 'supplierLogo'", SimpleDraweeView.class);
        target.supplierName = Utils.findRequiredViewAsType(source, R.id.detail_supplier_name, "field 'supplierName'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.detail_supplier_phone, "field 'phone'", DividerTextImageView.class);
        // Reused for each view that needs a listener; those views are also copied into fields so
        // unbind can reach them.
        View view;
        // The address row is both a field and a click target. It is found once as a plain View and
        // then cast, so one reference serves the field and the listener.
        view = Utils.findRequiredView(source, R.id.detail_supplier_address, "field 'address' and method 'toMap'");
        target.address = Utils.castView(view, R.id.detail_supplier_address, "field 'address'", DividerTextImageView.class);
        addressView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does
        // not call toMap twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toMap();
            }
        });
        // statusContainer and supplierView are bound as plain View, so the activity sees only View
        // methods on them without a cast.
        target.statusContainer = Utils.findRequiredView(source, R.id.layout_pay_status, "field 'statusContainer'");
        target.payImg = Utils.findRequiredViewAsType(source, R.id.pay_status_bg_img, "field 'payImg'", ImageView.class);
        target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
        target.payCountTimer = Utils.findRequiredViewAsType(source, R.id.pay_count_down, "field 'payCountTimer'", TextView.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_detail_no, "field 'orderNo'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
        target.timeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'timeType'", TextView.class);
        target.payCate = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_category, "field 'payCate'", TextView.class);
        target.amountLayout = Utils.findRequiredViewAsType(source, R.id.order_amount_container, "field 'amountLayout'", SummaryAmountLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.realFee = Utils.findRequiredViewAsType(source, R.id.real_fee, "field 'realFee'", MoneyTextView.class);
        target.goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'goodsNum'", TextView.class);
        target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
        target.mNoFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.no_flex_box_layout, "field 'mNoFlexboxLayout'", FlexboxLayout.class);
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.order_status_layout, "field 'statusLayout'", OrderStatusLayout.class);
        target.supplierView = Utils.findRequiredView(source, R.id.container_supplier_info, "field 'supplierView'");
        // The contact button has no field in the activity; only its click handler is bound, so
        // contactSupplierView is the sole reference kept.
        view = Utils.findRequiredView(source, R.id.detail_supplier_connect_supplier, "method 'contactSupplier'");
        contactSupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactSupplier();
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailVoucherActivity target = this.target;
        // target is cleared before the fields, so a second unbind reaches this check and throws
        // instead of working on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity no longer holds references to any of its bound views.
        target.supplierLogo = null;
        target.supplierName = null;
        target.phone = null;
        target.address = null;
        target.statusContainer = null;
        target.payImg = null;
        target.payStatus = null;
        target.payCountTimer = null;
        target.orderNo = null;
        target.payTime = null;
        target.timeType = null;
        target.payCate = null;
        target.amountLayout = null;
        target.mToolbar = null;
        target.realFee = null;
        target.goodsNum = null;
        target.mFlexboxLayout = null;
        target.mNoFlexboxLayout = null;
        target.statusLayout = null;
        target.supplierView = null;

        // Removing the listeners breaks the link from these views back to the activity captured by
        // the anonymous listener classes.
        addressView.setOnClickListener(null);
        addressView = null;
        contactSupplierView.setOnClickListener(null);
        contactSupplierView = null;
    }
}
