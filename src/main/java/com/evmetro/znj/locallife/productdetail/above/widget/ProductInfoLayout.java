/*
 * Product detail header. It fills name, prices, freight, stock, refund notes, purchase notes and
 * zone from a GoodsDetail, and reacts to taps for sharing, coupons, quantity, purchase notes and
 * the zone page. setData must run before any click handler, because each one reads the stored
 * goods. The quantity dialog leads either to adding to the cart through the local-life API or to
 * the pay screen with a single order, both behind a login check.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.label.LabelLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.entity.GoodsDetail;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.mine.coupons.ui.CouponsItemLayout;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;

public class ProductInfoLayout extends LinearLayout {
    BabushkaText mProductName;
    TextImageView mShare;
    TextView mProductDesc;
    LinearLayout mPriceContainer;
    MoneyTextView mMarketPrice;
    StrikeThruTextView mOriginalPrice;
    RelativeLayout mFreightFeeContainer;
    PlaceHolderTextView mFreightFee;
    PlaceHolderTextView mFreeShipping;
    PlaceHolderTextView mPhysicalStock;
    PlaceHolderTextView mVirtualStock;
    TextImageView mCoupons;
    RelativeLayout mCouponsContainer;
    LabelLayout mLabelLayout;
    LinearLayout mLabelContainer;
    TextImageView mSelectCountTextView;
    TextImageView mPurchaseInstructionTextView;
    LinearLayout mPurchaseInstructionContainer;
    TextImageView mCanRefundTextView;
    TextImageView mExpiredCanRefundTextView;
    TextImageView mExpiredCanAutoRefundTextView;
    TextView mSelectedTextView;
    TextView mSecondaryZoneName;
    TextView mMoreSecondaryZone;
    private GoodsDetail goods;

    public ProductInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after child inflation, so the bound fields can refer to the inflated children.
        ButterKnife.bind(this);
    }

    public void setData(GoodsDetail goods) {
        this.goods = goods;
        Context ctx = getContext();
        mProductName.setText(goods.getName());
        mProductDesc.setText(goods.getDesc());
        mMarketPrice.setText(ctx.getString(R.string.local_life_price, goods.getPrice()));
        mOriginalPrice.setText(ctx.getString(R.string.local_life_price, goods.getOriginalPrice()));
        mFreightFee.setText(ctx.getString(R.string.product_freight, goods.getFreight()));
        // Freight above zero shows the fee; zero or less shows the free-shipping label instead, so
        // one of the two is visible.
        mFreightFee.setVisibility(goods.getFreight() > 0 ? VISIBLE : GONE);
        mFreeShipping.setVisibility(goods.getFreight() > 0 ? GONE : VISIBLE);
        // The whole freight row is shown only for physical goods.
        mFreightFeeContainer.setVisibility(goods.isPhysical() ? VISIBLE : GONE);
        mPhysicalStock.setText(ctx.getString(R.string.product_stock, goods.getStock()));
        mVirtualStock.setText(ctx.getString(R.string.product_stock, goods.getStock()));
        // Both stock views carry the same text; which one shows depends only on whether the goods
        // are physical.
        mPhysicalStock.setVisibility(goods.isPhysical() ? VISIBLE : GONE);
        mVirtualStock.setVisibility(goods.isPhysical() ? GONE : VISIBLE);
        mCanRefundTextView.setVisibility(goods.isCanRefund() ? VISIBLE : GONE);
        // The two expired-refund notes appear only for refundable goods that are not physical.
        mExpiredCanRefundTextView.setVisibility(goods.isCanRefund() && !goods.isPhysical() ? VISIBLE : GONE);
        mExpiredCanAutoRefundTextView.setVisibility(goods.isCanRefund() && !goods.isPhysical() ? VISIBLE : GONE);
        ((TextView) mPurchaseInstructionContainer.getChildAt(0)).setText(goods.getPurchaseInfo());
        mSecondaryZoneName.setText(goods.getAreaName());
    }

    public void onShareClick() {
        DialogUtil.showShareDialog(getContext(), new DialogUtil.OnShareListener() {
            @Override
            public void shareToWeChatFriend() {
                // Shares the goods link with name, description and image to a single WeChat chat.
                ShareUtil.getInstance().shareToWeChatSession(shareUrl(), goods.getName(), goods.getDesc(), goods.getImgurl());
            }

            @Override
            public void shareToWeChatFriendCircle() {
                ShareUtil.getInstance().shareToWeChatTimeline(shareUrl(), goods.getName(), goods.getName(), goods.getImgurl());
            }
        });
    }

    private String shareUrl() {
        // Turns the goods id into a string by concatenation and passes it with the goods-detail
        // share type.
        return ShareUtil.getShareUrl(ShareEnum.GOODS_DETAIL, goods.getId() + "");
    }

    public void onCouponsClick() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(VERTICAL);
        // Lists the goods' coupons for viewing only: unlike the checkout picker there is no click
        // handling, and the dialog has no buttons.
        for (CouponsInfo coupon : goods.getCoupons()) {
            CouponsItemLayout item = new CouponsItemLayout(getContext());
            item.setData(coupon);
            list.addView(item);
        }
        new AlertDialog.Builder(getContext()).setView(list).show();
    }

    public void onClickStandard() {
        // Offers quantities 1 to 5; the row index which maps to which + 1, e.g. the third row
        // gives 3.
        String[] counts = {"1", "2", "3", "4", "5"};
        // A one-element array lets the lambdas below change the chosen count; it starts at 1 to
        // match the preselected first row.
        int[] count = {1};
        // Both buttons wrap their action in gotoLogin, so adding to the cart or buying happens
        // only once the user is logged in.
        new AlertDialog.Builder(getContext()).setTitle(R.string.product_add_cart)
                .setSingleChoiceItems(counts, 0, (dialog, which) -> {
                    count[0] = which + 1;
                    mSelectedTextView.setText(getContext().getString(R.string.product_selected, count[0]));
                })
                .setPositiveButton(R.string.product_cart, (dialog, which) -> NavigationUtil.gotoLogin(() -> addToCart(count[0])))
                .setNeutralButton(R.string.product_buy_now, (dialog, which) -> NavigationUtil.gotoLogin(() -> buyNow(count[0])))
                .show();
    }

    private void buyNow(int count) {
        ArrayList<OrderInfo> orders = new ArrayList<>();
        // A single-entry order list built from this goods and the chosen count.
        orders.add(new OrderInfo(goods.getShopId(), goods.getShopName(), 0, goods.getId(), goods.getName(), goods.getPrice(), count));
        // Requires a hosting Activity; the cast fails otherwise.
        NavigationUtil.toPay((Activity) getContext(), orders, 1, goods.isPhysical());
    }

    private void addToCart(int count) {
        // Sends the goods id and count; the second argument is null, and success only shows a
        // toast.
        LocalLifeApi.post(LocalLifeApi.service().addCart(goods.getId(), count), null,
                data -> ToastUtil.showShortToast(R.string.product_add_cart_success));
    }

    public void onPurchaseInstructionClick() {
        // Toggles the instruction container between visible and gone.
        mPurchaseInstructionContainer.setVisibility(
                mPurchaseInstructionContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void onMoreSecondaryZoneClick() {
        Bundle bundle = new Bundle();
        // The target page receives the goods' area id under intent_key_area_id.
        bundle.putInt("intent_key_area_id", goods.getAreaId());
        NavigationUtil.toTwoLevel(getContext(), bundle);
    }
}
