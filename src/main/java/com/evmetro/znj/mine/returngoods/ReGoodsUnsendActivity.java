/*
 * Return form that needs only a reason. It shows the first item's image and name with the order's
 * consignee and phone, lets the user pick a reason from a list, and submits a return covering the
 * quantity of every item. The reason picked in the dialog is kept in mReason, which submit
 * requires. Submission goes through ReturnGoodsRequest.apply with empty explanation and voucher
 * fields.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class ReGoodsUnsendActivity extends BaseActivity {
    ToolbarActionbar actionbar;
    TextView submitButton;
    TextView unsendReasonTv;
    TextView unsendgoodsName;
    TextView unsendContactsTv;
    TextView unsendPhoneTv;
    SimpleDraweeView goodsImg;

    private OrderDetailInfo mOrder;
    private String mReason;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_regoods_unsend);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.regoods_unsend_title);
        // The order arrives as a Parcelable extra and must hold at least one item, since the first
        // item is displayed.
        mOrder = getIntent().getParcelableExtra("key_order_info");
        ProductInfo goods = mOrder.getOrderItemList().get(0);
        goodsImg.setImageURI(goods.getThumbnail());
        unsendgoodsName.setText(goods.getGoodsName());
        unsendContactsTv.setText(mOrder.getConsignee());
        unsendPhoneTv.setText(mOrder.getPhone());
    }

    void showUnsendReasonDialog() {
        String[] reasons = getResources().getStringArray(R.array.regoods_unsend_reasons);
        new AlertDialog.Builder(this).setItems(reasons, (d, which) -> {
            mReason = reasons[which];
            unsendReasonTv.setText(mReason);
        }).show();
    }

    void submit() {
        if (TextUtils.isEmpty(mReason)) {
            ToastUtil.showShortToast(R.string.regoods_reason_empty);
            return;
        }
        // The quantity is summed over all items, so items of 2 and 3 request a return of 5.
        int num = 0;
        for (ProductInfo item : mOrder.getOrderItemList()) {
            num += item.getNum();
        }
        // On success, apply opens the success screen and finishes this activity.
        mDisposable = ReturnGoodsRequest.apply(this, this, mOrder.getOrderId(), num, mReason, "", "");
    }
}
