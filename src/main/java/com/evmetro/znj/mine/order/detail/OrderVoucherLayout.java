/*
 * Extends the product row with voucher codes and an end date, for products that carry vouchers.
 * The constructor captures the order id. A tap on the QR code image passes that id and the row's
 * product (stored by setData) to the voucher selection screen. setData adds the end date and one
 * text line per voucher code.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.util.NavigationUtil;

public class OrderVoucherLayout extends OrderNOVoucherLayout {
    LinearLayout voucherContainer;
    ImageView qrcode;
    PlaceHolderTextView mEndTime;
    LinearLayout container;

    public OrderVoucherLayout(Context context, String orderId) {
        super(context, R.layout.layout_order_voucher);
        // mInfo is read when the image is tapped, not when the listener is created, so the tap
        // uses whatever setData last stored.
        qrcode.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_order_id", orderId);
            bundle.putParcelable("intent_key_order_item", mInfo);
            NavigationUtil.toSelectVouchers(getContext(), bundle);
        });
    }

    @Override
    public void setData(ProductInfo info) {
        super.setData(info);
        mEndTime.setText(TimeUtils.formatTime(String.valueOf(info.getEndTime()), "yyyy-MM-dd"));
        // Clearing first keeps repeated setData calls from stacking old codes under new ones.
        container.removeAllViews();
        for (String code : info.getVouchers()) {
            TextView codeView = new TextView(getContext());
            codeView.setText(code);
            container.addView(codeView);
        }
        // An empty voucher list hides the whole voucher block, including the end date area it
        // contains.
        voucherContainer.setVisibility(info.getVouchers().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
