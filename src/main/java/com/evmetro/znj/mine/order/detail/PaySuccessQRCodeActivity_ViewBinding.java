/*
 * Binds the views of PaySuccessQRCodeActivity: the toolbar, QR code sections, shop logo and name,
 * amount, phone, pay category and time, plus two buttons. The go-on button is both a field and a
 * click target that calls backHome. The query-order button only calls queryOrder. The one-argument
 * constructor looks everything up from the window's decor view. unbind clears the ten fields,
 * removes both listeners and throws if run twice.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class PaySuccessQRCodeActivity_ViewBinding implements Unbinder {
    private PaySuccessQRCodeActivity target;

    /**
     * These two views are kept only so unbind can detach their listeners.
     */
    private View goonView;
    private View queryOrderView;

    public PaySuccessQRCodeActivity_ViewBinding(PaySuccessQRCodeActivity target) {
        // For an activity the decor view is the top of the window, so all of the content layout's
        // ids lie beneath it.
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessQRCodeActivity_ViewBinding(final PaySuccessQRCodeActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.topQrcode = Utils.findRequiredViewAsType(source, R.id.layput_qrcode_top, "field 'topQrcode'", LinearLayout.class);
        target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", SimpleDraweeView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", MoneyTextView.class);
        target.qrPayLayout = Utils.findRequiredViewAsType(source, R.id.layout_qrcode, "field 'qrPayLayout'", LinearLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.order_detail_phone, "field 'phone'", TextView.class);
        target.payCate = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_cate, "field 'payCate'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
        View view;
        // Found as a plain View first and then cast to AwesomeTextView, so one reference backs
        // both the goon field and the click listener. A view of another type makes the cast throw.
        view = Utils.findRequiredView(source, R.id.go_on, "field 'goon' and method 'backHome'");
        target.goon = Utils.castView(view, R.id.go_on, "field 'goon'", AwesomeTextView.class);
        goonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backHome();
            }
        });
        // queryOrder has no matching field, so queryOrderView is the only reference kept to this
        // button.
        view = Utils.findRequiredView(source, R.id.query_order, "method 'queryOrder'");
        queryOrderView = view;
        // Debounced, so a rapid double tap does not call queryOrder twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queryOrder();
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessQRCodeActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.topQrcode = null;
        target.shopLogo = null;
        target.shopName = null;
        target.payAmount = null;
        target.qrPayLayout = null;
        target.phone = null;
        target.payCate = null;
        target.payTime = null;
        target.goon = null;

        // Clearing the listeners drops the views' references to the activity captured by the
        // anonymous classes.
        goonView.setOnClickListener(null);
        goonView = null;
        queryOrderView.setOnClickListener(null);
        queryOrderView = null;
    }
}
