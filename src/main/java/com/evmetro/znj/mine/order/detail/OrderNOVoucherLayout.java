/*
 * Shows one ordered product as a vertical row with its thumbnail, name, line total and quantity.
 * setData fills the views and keeps the ProductInfo so toGoodsDetail can open that product's
 * detail page. The protected constructor lets a subclass inflate its own layout through the same
 * setup.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

public class OrderNOVoucherLayout extends LinearLayout {
    SimpleDraweeView voucherImg;
    TextView productName;
    TextView totlaFee;
    TextView totalNum;
    protected ProductInfo mInfo;

    public OrderNOVoucherLayout(Context context) {
        this(context, R.layout.layout_order_no_voucher);
    }

    /**
     * Inflates the given layout into this view before binding, so the binding step can find the
     * inflated children.
     */
    protected OrderNOVoucherLayout(Context context, int layout) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, layout, this);
        ButterKnife.bind(this);
    }

    public void setData(ProductInfo info) {
        mInfo = info;
        voucherImg.setImageURI(info.getThumbnail());
        productName.setText(info.getGoodsName());
        // The line total is unit price times quantity, so a price of 12.5 with quantity 3 prints
        // ¥37.50.
        totlaFee.setText(String.format("¥%.2f", info.getPrice() * info.getNum()));
        totalNum.setText("x" + info.getNum());
    }

    /**
     * Reads mInfo, so setData must have run first.
     */
    void toGoodsDetail() {
        NavigationUtil.toProductDetail(getContext(), mInfo.getGoodsId());
    }
}
