package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserInfoFragment extends BaseFragment {

    GetScrollerVelocityNestedScrollView mNestedScrollView;
    ImageView mTopSettings;
    ImageView mShoppingCart;
    ImageView mMsg;
    TextView mHasNotLoginTV;
    SimpleDraweeView mAvatar;
    TextView mNickName;
    AwesomeTextView mAuth;
    AwesomeTextView mLevel;
    BadgeView mCartNum;
    BadgeView mMessageNumTips;
    BadgeView mMessageNum;
    ImageTextView mCard;
    TextView mCardNum;
    TextView mCouponTips;
    AwesomeTextView mRedEnvelopeTips;
    BadgeView mTopicTips;
    BadgeView mMedalTips;
    TextView foodStamp;
    CommonAdView adView;
    ImageTextView mPay;
    ImageTextView mReceiveGoods;
    ImageTextView mEvaluation;
    ImageTextView mRefund;
    ImageTextView mQueryAllOrders;
    View mTop;
    View mHeader;
    View mUserCenter;
    View mTopDivider;
    View mHasLoginBox;

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    void toUserMainPage() {
    }

    void toSettings() {
    }

    void login() {
    }

    void queryWaitPay() {
    }

    void queryWaitReceiveGoods() {
    }

    void toCommentCenter() {
    }

    void onClickAfterSales() {
    }

    void queryAllOrder() {
    }

    void toMyCollection() {
    }

    void toMyTopic() {
    }

    void toMyMedal() {
    }

    void toMyAuction() {
    }

    void toMyBill() {
    }

    void toMyTags() {
    }

    void toInvite() {
    }

    void toAboutUs() {
    }

    void toShoppingCart() {
    }

    void toVouchersList() {
    }

    void toCouponsList() {
    }

    void toCatFoods() {
    }

    void toMessageMain() {
    }

    void toRedEnvelope() {
    }

    void shareNaiNanjing() {
    }
}
