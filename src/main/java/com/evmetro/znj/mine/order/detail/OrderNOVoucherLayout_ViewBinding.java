/*
 * Binds four views of an OrderNOVoucherLayout into its fields and makes the goods-detail row call
 * toGoodsDetail, with unbind undoing both exactly once. Because the layout is itself a View, the
 * one-argument constructor searches its own subtree, and a missing id or wrong view type makes
 * construction throw.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class OrderNOVoucherLayout_ViewBinding implements Unbinder {
  private OrderNOVoucherLayout target;

  /**
   * Held only so unbind can remove the row's click listener; the row has no field in the layout.
   */
  private View goodsDetailView;

  public OrderNOVoucherLayout_ViewBinding(OrderNOVoucherLayout target) {
    // The target serves as its own lookup root, so every id must belong to it or one of its
    // descendants.
    this(target, target);
  }

  public OrderNOVoucherLayout_ViewBinding(final OrderNOVoucherLayout target, View source) {
    this.target = target;

    target.voucherImg = Utils.findRequiredViewAsType(source, R.id.detail_voucher_image, "field 'voucherImg'", SimpleDraweeView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.detail_voucher_product_name, "field 'productName'", TextView.class);
    target.totlaFee = Utils.findRequiredViewAsType(source, R.id.detail_voucher_total_fee, "field 'totlaFee'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.detail_voucher_total_num, "field 'totalNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linear_goods_detail, "method 'toGoodsDetail'");
    goodsDetailView = view;
    // Debounced, so a rapid second tap does not open the goods detail again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGoodsDetail();
      }
    });
  }

  @Override
  public void unbind() {
    OrderNOVoucherLayout target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucherImg = null;
    target.productName = null;
    target.totlaFee = null;
    target.totalNum = null;

    goodsDetailView.setOnClickListener(null);
    goodsDetailView = null;
  }
}
