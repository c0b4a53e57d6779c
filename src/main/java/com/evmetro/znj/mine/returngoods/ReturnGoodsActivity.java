/*
 * Return form for one order, with two modes chosen by whether the order is a voucher order.
 * Voucher orders show a voucher list whose selection sets the count and refund amount. Other
 * orders show a quantity picker capped at the item quantity, plus a reason chooser. Both modes
 * recompute the amount in showMoney from the first item's price. submit sends the count, reason,
 * explanation and any vouchers through ReturnGoodsRequest.apply.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAddnumLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsCouponLayout;
import com.evmetro.znj.mine.returngoods.widget.ScrollEditText;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ReturnGoodsActivity extends BaseActivity {
    ToolbarActionbar actionbar;
    LinearLayout returngoods_sended_ll;
    LinearLayout xuniLayout;
    LinearLayout xuni01Layout;
    LinearLayout realLayout;
    RegoodsCouponLayout couponLayout;
    ImageView allCheckBox;
    TextView submitButton;
    SimpleDraweeView goodsImg;
    TextView goodsName;
    TextView goodsNum;
    TextView goodsPrice;
    TextView numsEditText;
    MoneyTextView moneyTv;
    TextView sendedReasonTv;
    TextView explainTv;
    ScrollEditText regoodedExplainTv;
    TextView wordNumtv;
    RegoodsAddnumLayout addNumLayout;
    LinearLayout bottomLayout;
    LinearLayout editLayout;

    private OrderDetailInfo mOrder;
    private ProductInfo mGoods;
    private String mReason;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_return_goods);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.regoods_title);
        mOrder = getIntent().getParcelableExtra("key_order_info");
        // Only the first order item is used for display, price, voucher list and quantity cap.
        mGoods = mOrder.getOrderItemList().get(0);
        goodsImg.setImageURI(mGoods.getThumbnail());
        goodsName.setText(mGoods.getGoodsName());
        goodsNum.setText("x" + mGoods.getNum());
        goodsPrice.setText(String.format("¥%.2f", mGoods.getPrice()));
        boolean virtual = mOrder.isVoucher();
        xuniLayout.setVisibility(virtual ? View.VISIBLE : View.GONE);
        realLayout.setVisibility(virtual ? View.GONE : View.VISIBLE);
        if (virtual) {
            // Every change in voucher selection recomputes the amount from the number selected.
            // All vouchers start selected.
            couponLayout.setVouchers(mGoods.getVouchers(), () -> showMoney(couponLayout.getSelected().size()));
            couponLayout.setAllSelected(true);
        } else {
            // The quantity picker is capped at the purchased quantity and reports each new count
            // to showMoney.
            addNumLayout.setMax(mGoods.getNum(), this::showMoney);
        }
        regoodedExplainTv.setWordCountView(wordNumtv);
    }

    private void showMoney(int num) {
        // The amount is count times unit price, so 3 at 10.5 gives 31.5.
        moneyTv.setAmount(num * mGoods.getPrice());
        // The select-all box is checked only for voucher orders with every voucher selected. For
        // example, 2 of 3 selected leaves it clear.
        allCheckBox.setSelected(mOrder.isVoucher() && num == mGoods.getVouchers().size());
    }

    void allSelectClick() {
        // Selects all when the box is clear and none when it is checked. The box itself is set
        // only in showMoney.
        couponLayout.setAllSelected(!allCheckBox.isSelected());
    }

    void showSendedReasonDialog() {
        String[] reasons = getResources().getStringArray(R.array.regoods_sended_reasons);
        new AlertDialog.Builder(this).setItems(reasons, (d, which) -> {
            mReason = reasons[which];
            sendedReasonTv.setText(mReason);
        }).show();
    }

    void toGoodsDetail() {
        NavigationUtil.toProductDetail(this, mGoods.getGoodsId());
    }

    void submit() {
        // The explanation is sent as typed, untrimmed, and may be empty.
        String explain = regoodedExplainTv.getText().toString();
        // Voucher returns need at least one voucher, use a fixed reason string and send the
        // selected ids joined with commas, such as "a1,b2". Other returns need a chosen reason and
        // send the picked quantity with an empty voucher list.
        if (mOrder.isVoucher()) {
            List<String> selected = couponLayout.getSelected();
            if (selected.isEmpty()) {
                ToastUtil.showShortToast(R.string.regoods_voucher_empty);
                return;
            }
            mDisposable = ReturnGoodsRequest.apply(this, this, mOrder.getOrderId(), selected.size(),
                    getString(R.string.regoods_voucher_reason), explain, TextUtils.join(",", selected));
        } else if (TextUtils.isEmpty(mReason)) {
            ToastUtil.showShortToast(R.string.regoods_reason_empty);
        } else {
            mDisposable = ReturnGoodsRequest.apply(this, this, mOrder.getOrderId(), addNumLayout.getNum(), mReason,
                    explain, "");
        }
    }
}
