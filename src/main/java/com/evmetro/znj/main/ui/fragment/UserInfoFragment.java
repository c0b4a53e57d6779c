/*
 * User centre tab. Each resume or unhide calls refresh. refresh drops earlier requests and
 * switches between the logged-in and logged-out header. When logged in it loads the profile and
 * the centre counters. When logged out it clears the avatar and zeroes every counter through
 * showCount(null). Scrolling fades the top bar from transparent to white. Most click handlers go
 * through whenLoggedIn, which opens the login screen instead when nobody is logged in. Settings,
 * about, share and login itself are not gated.
 */
package com.evmetro.znj.main.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.main.userinfo.UserCenterInfo;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ShareUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserInfoFragment extends BaseFragment {

    GetScrollerVelocityNestedScrollView mNestedScrollView;
    View mTop;
    View mHeader;
    View mUserCenter;
    ImageView mTopSettings;
    ImageView mShoppingCart;
    ImageView mMsg;
    View mTopDivider;
    TextView mHasNotLoginTV;
    View mHasLoginBox;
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

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(scrollY));
        // The ad request is sent once per view creation, not on each refresh.
        adView.sendAdRequest(AdEnum.MINE_HOME.getModule(), AdEnum.MINE_HOME.getCode(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    private void onScrollChanged(int scrollY) {
        // The fraction is the scroll distance over the gap between the header and top-bar heights,
        // capped at 1. Example: a 600 header and a 100 top bar give 500; scrollY 250 gives 0.5 and
        // alpha 127, and scrollY 800 gives 1, alpha 255 and a visible divider. Math.max(1, ...)
        // keeps the divisor positive when the header is not taller than the top bar, such as both
        // being 0 before layout.
        float fraction = Math.min(1f, scrollY / (float) Math.max(1, mHeader.getHeight() - mTop.getHeight()));
        mTop.setBackgroundColor(Color.argb((int) (255 * fraction), 255, 255, 255));
        mTopDivider.setVisibility(fraction >= 1f ? View.VISIBLE : View.INVISIBLE);
    }

    private void refresh() {
        // Subscriptions from an earlier refresh are cleared first, since resume and unhide can
        // both trigger a refresh.
        mDisposables.clear();
        boolean isLogin = LoginManager.checkLoginState();
        mHasNotLoginTV.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        mHasLoginBox.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        if (!isLogin) {
            // The String cast picks one setImageURI overload; a bare null would be ambiguous
            // between the String and Uri versions.
            mAvatar.setImageURI((String) null);
            showCount(null);
            return;
        }
        mDisposables.add(LoginManager.getUserInfoFromServer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mAvatar.setImageURI(userInfo.getHeadImg());
                        mNickName.setText(userInfo.getNickName());
                        // An empty or null authentication name shows the not-authenticated label.
                        mAuth.setText(TextUtils.isEmpty(userInfo.getAuthenticationName()) ? R.string.user_info_not_auth : R.string.user_info_auth);
                    }
                }));
        // The counters come from a separate request, so they and the profile can arrive in either
        // order.
        mDisposables.add(Requests.load(RetrofitManager.getInstance().getUserService().getUserCenterInfo(), this::showCount));
    }

    /**
     * A null info zeroes every counter, which is how the logged-out state is shown.
     */
    private void showCount(UserCenterInfo info) {
        boolean has = info != null;
        mLevel.setText(getString(R.string.user_info_level, has ? info.level : 0));
        mCartNum.setNumber(has ? info.cartNum : 0);
        mMessageNum.setNumber(has ? info.messageNum : 0);
        // This must run after mMessageNum.setNumber so the tips badge copies the visibility that
        // number has just produced.
        mMessageNumTips.setVisibility(mMessageNum.getVisibility());
        mCardNum.setText(String.valueOf(has ? info.cardNum : 0));
        mCouponTips.setText(getString(R.string.user_info_coupon_num, has ? info.couponNum : 0));
        mRedEnvelopeTips.setText(getString(R.string.user_info_red_envelope_num, has ? info.redEnvelopeNum : 0));
        mTopicTips.setNumber(has ? info.topicNum : 0);
        mMedalTips.setNumber(has ? info.medalNum : 0);
        foodStamp.setText(String.valueOf(has ? info.catFood : 0));
    }

    /**
     * Runs the action only for a logged-in user. Otherwise it opens the login screen, and the
     * action is dropped rather than run after login.
     */
    private void whenLoggedIn(Runnable action) {
        if (LoginManager.checkLoginState()) {
            action.run();
        } else {
            login();
        }
    }

    private void toWebPage(String path) {
        NavigationUtil.toPage(getActivity(), path, null);
    }

    void toUserMainPage() {
        whenLoggedIn(() -> NavigationUtil.toEditMyPage(getActivity()));
    }

    void toSettings() {
        toWebPage("h5/settings");
    }

    void login() {
        NavigationUtil.toLogin(getActivity());
    }

    void queryWaitPay() {
        // The order list takes a status number: 1 from queryWaitPay, 2 from queryWaitReceiveGoods,
        // 3 from toCommentCenter and 0 from queryAllOrder.
        whenLoggedIn(() -> NavigationUtil.toOrderList(getActivity(), 1));
    }

    void queryWaitReceiveGoods() {
        whenLoggedIn(() -> NavigationUtil.toOrderList(getActivity(), 2));
    }

    void toCommentCenter() {
        whenLoggedIn(() -> NavigationUtil.toOrderList(getActivity(), 3));
    }

    void onClickAfterSales() {
        // After-sales and auctions open web pages by relative path rather than a native screen.
        whenLoggedIn(() -> toWebPage("h5/aftersales"));
    }

    void queryAllOrder() {
        whenLoggedIn(() -> NavigationUtil.toOrderList(getActivity(), 0));
    }

    void toMyCollection() {
        whenLoggedIn(() -> NavigationUtil.toMyCollection(getActivity()));
    }

    void toMyTopic() {
        whenLoggedIn(() -> NavigationUtil.toMyTopic(getActivity()));
    }

    void toMyMedal() {
        whenLoggedIn(() -> NavigationUtil.toMyMedal(getActivity()));
    }

    void toMyAuction() {
        whenLoggedIn(() -> toWebPage("h5/auction"));
    }

    void toMyBill() {
        whenLoggedIn(() -> NavigationUtil.toBalance1(getActivity()));
    }

    void toMyTags() {
        whenLoggedIn(() -> NavigationUtil.toTagsActivity(getActivity()));
    }

    void toInvite() {
        whenLoggedIn(() -> NavigationUtil.toInviteMain(getActivity()));
    }

    void toAboutUs() {
        toWebPage("h5/about");
    }

    void toShoppingCart() {
        whenLoggedIn(() -> NavigationUtil.toShoppingCart((BaseActivity) getActivity()));
    }

    void toVouchersList() {
        whenLoggedIn(() -> NavigationUtil.toAllVouchers(getActivity()));
    }

    void toCouponsList() {
        whenLoggedIn(() -> NavigationUtil.toAllCouponsActivity(getActivity()));
    }

    void toCatFoods() {
        whenLoggedIn(() -> NavigationUtil.toCatFood(getActivity()));
    }

    void toMessageMain() {
        whenLoggedIn(() -> NavigationUtil.toMessageMain(getActivity()));
    }

    void toRedEnvelope() {
        whenLoggedIn(() -> NavigationUtil.toAllRedEnvelope(getActivity()));
    }

    void shareNaiNanjing() {
        // Sharing is not login-gated. The dialog gets the SHARE_ZNJ share URL, the app name and
        // the user_info_share text.
        DialogUtil.showShareDialog(getActivity(), ShareUtil.getShareUrl(ShareEnum.SHARE_ZNJ, null),
                getString(R.string.app_name), getString(R.string.user_info_share), null);
    }
}
