/*
 * Binds the views of a UserInfoFragment's layout to that fragment's fields and sends clicks on
 * them to the fragment's handler methods, then undoes this in unbind. The constructor finds each
 * view by id under the given root and casts it where the field needs a narrower type. For each
 * clickable view it also keeps a private reference so that unbind can later detach the listener.
 * unbind clears the fragment's view fields, removes every listener and marks the binding as
 * cleared, so a second call throws. Four views (center, avatar, nickname and the right-hand area)
 * share the toUserMainPage handler.
 */
package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;

/**
 * Implements Butter Knife's Unbinder, so the fragment holds this object and calls unbind once it
 * is done with the views.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is the signal unbind uses to reject
   * a second call.
   */
  private UserInfoFragment target;

  /**
   * Each numbered View field below holds one clickable view found in the constructor, kept only so
   * unbind can remove its listener; there are 26, matched one-to-one with the
   * setOnClickListener(null) calls in unbind.
   */
  private View view2131299133;

  private View view2131299170;

  private View view2131299141;

  private View view2131299125;

  private View view2131299153;

  private View view2131299175;

  private View view2131299155;

  private View view2131299138;

  private View view2131299159;

  private View view2131299154;

  private View view2131299160;

  private View view2131299134;

  private View view2131299171;

  private View view2131299146;

  private View view2131299122;

  private View view2131299127;

  private View view2131299166;

  private View view2131299143;

  private View view2131299120;

  private View view2131299164;

  private View view2131299174;

  private View view2131299136;

  private View view2131299132;

  private View view2131299152;

  private View view2131299156;

  private View view2131299162;

  /**
   * source must be the root that contains every id used here. findRequiredView throws
   * IllegalStateException, quoting the description string, as soon as an id is absent, so a layout
   * missing any of these views fails at bind time and not on later use. The fragment's fields are
   * filled before the constructor returns.
   */
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs both a field and a listener, or a
    // listener alone.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; a layout view of the wrong
    // class throws with the quoted field name.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.user_info_scroll, "field 'mNestedScrollView'", GetScrollerVelocityNestedScrollView.class);
    target.mTop = Utils.findRequiredView(source, R.id.user_info_top, "field 'mTop'");
    target.mHeader = Utils.findRequiredView(source, R.id.user_info_header, "field 'mHeader'");
    // The field accepts the plain View, so unlike the bindings below it needs no castView step.
    view = Utils.findRequiredView(source, R.id.user_info_center, "field 'mUserCenter' and method 'toUserMainPage'");
    target.mUserCenter = view;
    // Kept so unbind can find this view again and clear its listener.
    view2131299133 = view;
    // Each anonymous listener captures the constructor's final target parameter, not this.target,
    // so it keeps calling the fragment even after unbind nulls this.target; that is why unbind
    // must detach every listener explicitly. DebouncingOnClickListener drops rapid repeat clicks,
    // so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_top_settings, "field 'mTopSettings' and method 'toSettings'");
    // The lookup's description names both the field and the method, while the cast names only the
    // field, so an error message shows which step failed.
    target.mTopSettings = Utils.castView(view, R.id.user_info_top_settings, "field 'mTopSettings'", ImageView.class);
    view2131299170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettings();
      }
    });
    // Assigned with no listener; taps on the cart go through the user_info_shopping_cart binding
    // further down.
    target.mShoppingCart = Utils.findRequiredViewAsType(source, R.id.user_info_shopping_cart_count, "field 'mShoppingCart'", ImageView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.user_info_msg, "field 'mMsg'", ImageView.class);
    target.mTopDivider = Utils.findRequiredView(source, R.id.user_info_top_divider, "field 'mTopDivider'");
    // Bound to a TextView field and to the login handler in one step, so the same view is both
    // updated by the fragment and clickable.
    view = Utils.findRequiredView(source, R.id.user_info_has_not_login, "field 'mHasNotLoginTV' and method 'login'");
    target.mHasNotLoginTV = Utils.castView(view, R.id.user_info_has_not_login, "field 'mHasNotLoginTV'", TextView.class);
    view2131299141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.mHasLoginBox = Utils.findRequiredView(source, R.id.user_info_has_login_box, "field 'mHasLoginBox'");
    // The avatar, the nickname, the center view and the right-hand area all call toUserMainPage,
    // so a change to that handler affects all four.
    view = Utils.findRequiredView(source, R.id.user_info_avatar, "field 'mAvatar' and method 'toUserMainPage'");
    target.mAvatar = Utils.castView(view, R.id.user_info_avatar, "field 'mAvatar'", SimpleDraweeView.class);
    view2131299125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_nickname, "field 'mNickName' and method 'toUserMainPage'");
    target.mNickName = Utils.castView(view, R.id.user_info_nickname, "field 'mNickName'", TextView.class);
    view2131299153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    // Display-only views: each gets a typed field but no listener, so unbind nulls the field and
    // has nothing to detach.
    target.mAuth = Utils.findRequiredViewAsType(source, R.id.user_info_auth, "field 'mAuth'", AwesomeTextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.user_info_level, "field 'mLevel'", AwesomeTextView.class);
    target.mCartNum = Utils.findRequiredViewAsType(source, R.id.user_info_cart_num, "field 'mCartNum'", BadgeView.class);
    target.mMessageNumTips = Utils.findRequiredViewAsType(source, R.id.user_info_message_num_tips, "field 'mMessageNumTips'", BadgeView.class);
    target.mMessageNum = Utils.findRequiredViewAsType(source, R.id.user_info_message_num, "field 'mMessageNum'", BadgeView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.user_info_card, "field 'mCard'", ImageTextView.class);
    target.mCardNum = Utils.findRequiredViewAsType(source, R.id.user_info_card_num, "field 'mCardNum'", TextView.class);
    target.mCouponTips = Utils.findRequiredViewAsType(source, R.id.user_info_coupons_text, "field 'mCouponTips'", TextView.class);
    target.mRedEnvelopeTips = Utils.findRequiredViewAsType(source, R.id.user_info_red_packets_tips, "field 'mRedEnvelopeTips'", AwesomeTextView.class);
    target.mTopicTips = Utils.findRequiredViewAsType(source, R.id.user_info_topic_tips, "field 'mTopicTips'", BadgeView.class);
    target.mMedalTips = Utils.findRequiredViewAsType(source, R.id.user_info_medal_tips, "field 'mMedalTips'", BadgeView.class);
    target.foodStamp = Utils.findRequiredViewAsType(source, R.id.user_info_food_stamp, "field 'foodStamp'", TextView.class);
    // This id comes from a shared ad layout rather than a user_info id, so the fragment's layout
    // must include that layout for the lookup to succeed.
    target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
    // Order-status entries: each of the next five views gets both an ImageTextView field and its
    // own click handler.
    view = Utils.findRequiredView(source, R.id.user_info_waiting_delivery, "field 'mPay' and method 'queryWaitPay'");
    target.mPay = Utils.castView(view, R.id.user_info_waiting_delivery, "field 'mPay'", ImageTextView.class);
    view2131299175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryWaitPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_receive_goods, "field 'mReceiveGoods' and method 'queryWaitReceiveGoods'");
    target.mReceiveGoods = Utils.castView(view, R.id.user_info_receive_goods, "field 'mReceiveGoods'", ImageTextView.class);
    view2131299155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryWaitReceiveGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_evaluation, "field 'mEvaluation' and method 'toCommentCenter'");
    target.mEvaluation = Utils.castView(view, R.id.user_info_evaluation, "field 'mEvaluation'", ImageTextView.class);
    view2131299138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCommentCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_refund, "field 'mRefund' and method 'onClickAfterSales'");
    target.mRefund = Utils.castView(view, R.id.user_info_refund, "field 'mRefund'", ImageTextView.class);
    view2131299159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAfterSales();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_query_all_order, "field 'mQueryAllOrders' and method 'queryAllOrder'");
    target.mQueryAllOrders = Utils.castView(view, R.id.user_info_query_all_order, "field 'mQueryAllOrders'", ImageTextView.class);
    view2131299154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryAllOrder();
      }
    });
    // From here on, views get only a listener and no fragment field, so only this binding holds a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.user_info_right, "method 'toUserMainPage'");
    view2131299160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    // Each of the following bindings links one id to one distinct handler on the fragment; none of
    // these views is reachable through a fragment field.
    view = Utils.findRequiredView(source, R.id.user_info_collection, "method 'toMyCollection'");
    view2131299134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_topic, "method 'toMyTopic'");
    view2131299171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_medal, "method 'toMyMedal'");
    view2131299146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyMedal();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_auction, "method 'toMyAuction'");
    view2131299122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyAuction();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_bill, "method 'toMyBill'");
    view2131299127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_tag, "method 'toMyTags'");
    view2131299166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyTags();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_invite, "method 'toInvite'");
    view2131299143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_about_us, "method 'toAboutUs'");
    view2131299120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_shopping_cart, "method 'toShoppingCart'");
    view2131299164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_vouchers_container, "method 'toVouchersList'");
    view2131299174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVouchersList();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_coupon, "method 'toCouponsList'");
    view2131299136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCouponsList();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_catfood, "method 'toCatFoods'");
    view2131299132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCatFoods();
      }
    });
    // Bound to the message box container, while mMsg above is the icon inside it; the click is
    // handled on the container id.
    view = Utils.findRequiredView(source, R.id.user_info_msg_box, "method 'toMessageMain'");
    view2131299152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessageMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_red_packets, "method 'toRedEnvelope'");
    view2131299156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRedEnvelope();
      }
    });
    // Last binding. Because lookups run in order, the first missing id in this sequence is the one
    // reported when construction throws.
    view = Utils.findRequiredView(source, R.id.user_info_share, "method 'shareNaiNanjing'");
    view2131299162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNaiNanjing();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second unbind, or one after the bindings were already cleared, throws here; callers must
    // unbind exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so any later call hits the guard above.
    this.target = null;

    // Nulls every field the constructor assigned so the fragment no longer holds views once its
    // layout is gone; fragment code that reads these fields afterward sees null. The listener-only
    // views have no fields to clear.
    target.mNestedScrollView = null;
    target.mTop = null;
    target.mHeader = null;
    target.mUserCenter = null;
    target.mTopSettings = null;
    target.mShoppingCart = null;
    target.mMsg = null;
    target.mTopDivider = null;
    target.mHasNotLoginTV = null;
    target.mHasLoginBox = null;
    target.mAvatar = null;
    target.mNickName = null;
    target.mAuth = null;
    target.mLevel = null;
    target.mCartNum = null;
    target.mMessageNumTips = null;
    target.mMessageNum = null;
    target.mCard = null;
    target.mCardNum = null;
    target.mCouponTips = null;
    target.mRedEnvelopeTips = null;
    target.mTopicTips = null;
    target.mMedalTips = null;
    target.foodStamp = null;
    target.adView = null;
    target.mPay = null;
    target.mReceiveGoods = null;
    target.mEvaluation = null;
    target.mRefund = null;
    target.mQueryAllOrders = null;

    // Each listener holds the fragment through its captured target, so it is removed before the
    // reference is dropped; otherwise a view could keep calling the fragment after unbind.
    view2131299133.setOnClickListener(null);
    view2131299133 = null;
    view2131299170.setOnClickListener(null);
    view2131299170 = null;
    view2131299141.setOnClickListener(null);
    view2131299141 = null;
    view2131299125.setOnClickListener(null);
    view2131299125 = null;
    view2131299153.setOnClickListener(null);
    view2131299153 = null;
    view2131299175.setOnClickListener(null);
    view2131299175 = null;
    view2131299155.setOnClickListener(null);
    view2131299155 = null;
    view2131299138.setOnClickListener(null);
    view2131299138 = null;
    view2131299159.setOnClickListener(null);
    view2131299159 = null;
    view2131299154.setOnClickListener(null);
    view2131299154 = null;
    view2131299160.setOnClickListener(null);
    view2131299160 = null;
    view2131299134.setOnClickListener(null);
    view2131299134 = null;
    view2131299171.setOnClickListener(null);
    view2131299171 = null;
    view2131299146.setOnClickListener(null);
    view2131299146 = null;
    view2131299122.setOnClickListener(null);
    view2131299122 = null;
    view2131299127.setOnClickListener(null);
    view2131299127 = null;
    view2131299166.setOnClickListener(null);
    view2131299166 = null;
    view2131299143.setOnClickListener(null);
    view2131299143 = null;
    view2131299120.setOnClickListener(null);
    view2131299120 = null;
    view2131299164.setOnClickListener(null);
    view2131299164 = null;
    view2131299174.setOnClickListener(null);
    view2131299174 = null;
    view2131299136.setOnClickListener(null);
    view2131299136 = null;
    view2131299132.setOnClickListener(null);
    view2131299132 = null;
    view2131299152.setOnClickListener(null);
    view2131299152 = null;
    view2131299156.setOnClickListener(null);
    view2131299156 = null;
    // Final pair; every numbered field is now null, and this binding keeps no references to views
    // or to the fragment.
    view2131299162.setOnClickListener(null);
    view2131299162 = null;
  }
}
