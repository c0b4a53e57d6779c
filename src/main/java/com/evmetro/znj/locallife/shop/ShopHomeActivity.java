/*
 * Shows one shop's home screen: a tabbed pager with one page per title in a string array, plus a
 * header with the shop's picture, name, goods and sales counts and a message badge. onCreate reads
 * the shop id before building the pages and creates the presenter, which later calls back into
 * showShopInfo and isShowMessagePoint. Search, address, introduction and both share actions read
 * mShopInfoBean and do nothing until it is set.
 */
package com.evmetro.znj.locallife.shop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.dialog.OnClickListener;
import com.evmetro.lib.dialog.OnItemClickListener;
import com.evmetro.lib.permission.Acp;
import com.evmetro.lib.permission.AcpListener;
import com.evmetro.lib.permission.AcpOptions;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.BadgeViewUtil;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeActivity extends BaseActivity<ShopHomeContract.Presenter>
    implements ShopHomeContract.View {

  ViewPager mPager;
  TabLayout mTabLayout;
  SimpleDraweeView shopPic;
  BadgeView messagePointBv;
  BadgeView messageNumBv;
  TextView shopName;
  TextView shopGoodsNum;
  TextView shopGoodsSalesNum;
  ImageView mBackIv;
  AwesomeTextView searchTv;
  ImageView settingIv;
  LinearLayout shopInfoContainer;

  private ShopHomePageAdapter mPagerAdapter;
  ShopHomePresenter shopHomePresenter;
  private int shopId;
  /**
   * Unread flag and count last reported by the presenter, kept for the settings popup and the
   * handler; both stay 0 until the first report.
   */
  private int isHasNotReadMsg = 0;
  private int notReadMsgNum = 0;
  Context mContext;
  ShopInfoBean mShopInfoBean;

  private OnClickListener tellDialogListener = new OnClickListener() {
    @Override public void onClick(DialogPlus dialog, View view) {
      switch (view.getId()) {
        case R.id.shop_tell_cancel_tv:
          dialog.dismiss();
          break;

        default:
          break;
      }
    }
  };

  /**
   * Runs when a number is picked in the phone dialog; the item's string form becomes the dialed
   * number.
   */
  OnItemClickListener tellItemListener = new OnItemClickListener() {
    @Override public void onItemClick(DialogPlus dialog, Object item, View view, int position) {

      // Asks for the call permission on every pick, and the dialog is dismissed right after the
      // request without waiting for the answer.
      Acp.getInstance(mContext).request(new AcpOptions.Builder()
              .setPermissions(Manifest.permission.CALL_PHONE)
              .build(),
          new AcpListener() {
            @Override public void onGranted() {
              Intent intent = new Intent();
              intent.setAction(Intent.ACTION_CALL);
              Uri data = Uri.parse("tel:" + item.toString());
              intent.setData(data);
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              startActivity(intent);
            }

            // On refusal it only toasts the refused permission list, and no call is placed.
            @Override public void onDenied(List<String> permissions) {
              ToastUtil.showShortToast(permissions.toString() + "权限拒绝");
            }
          });

      dialog.dismiss();
    }
  };

  /**
   * Redraws the badges from the stored unread values whatever the message content; onDestroy
   * removes pending messages with what 0.
   */
  Handler mHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      BadgeViewUtil.setBadgeNumber(messagePointBv, messageNumBv, isHasNotReadMsg, notReadMsgNum);
    }
  };

  @Override protected void setContentView() {
    setContentView(R.layout.activity_shop_home);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = this;
    // Must run before the pages are built, because each page item copies shopId.
    getBundle();
    shopHomePresenter = new ShopHomePresenter(this,this);

    // One page item per title, each with the same shop id; for example, three titles give three
    // pages and three tabs.
    String[] titles = StringUtils.getStringArray(this, R.array.shop_home_titles);
    List<ShopTypeItem> fragmentList = new ArrayList<>();
    for (String title : titles) {
      ShopTypeItem fragmentItem = new ShopTypeItem();
      fragmentItem.setTitle(title);
      fragmentItem.setShopId(shopId);
      fragmentList.add(fragmentItem);
    }

    mPagerAdapter = new ShopHomePageAdapter(getSupportFragmentManager(), fragmentList);
    mPager.setAdapter(mPagerAdapter);
    mTabLayout.setupWithViewPager(mPager);
    mTabLayout.setTabMode(TabLayout.MODE_FIXED);
  }

  /**
   * Requires the starting intent to carry extras; if the store id key is absent, shopId stays 0,
   * the Bundle default.
   */
  public void getBundle() {
    Bundle bundle = getIntent().getExtras();
    shopId = bundle.getInt("intent_key_store_id");
  }

  @Override protected void onResume() {
    super.onResume();
  }

  /**
   * Stops the presenter and drops queued badge messages before teardown, so no redraw runs after
   * destroy.
   */
  @Override protected void onDestroy() {
    shopHomePresenter.unSubscribe();
    mHandler.removeMessages(0);
    super.onDestroy();
  }

  public void back() {
    finish();
  }

  public void toSearch() {
    if (mShopInfoBean != null) shopHomePresenter.jumpToShopSearch(mShopInfoBean.getShopId() + "");
  }

  /**
   * Anchors the popup on the settings icon and passes the stored unread values, which are 0 and 0
   * before any report.
   */
  public void setting() {
    shopHomePresenter.showRightPopwindow(this, findViewById(R.id.settings_iv), isHasNotReadMsg,
        notReadMsgNum);
  }

  /**
   * Shared click target for the three header rows, told apart by id; address and introduction need
   * loaded shop info, while the phone row does not.
   */
  public void shopIntroduceClick(RelativeLayout v) {
    switch (v.getId()) {
      case R.id.shop_tell_rela:
        shopHomePresenter.toTell(mContext, tellDialogListener, tellItemListener);
        break;
      case R.id.shop_addr_rela:
        if (mShopInfoBean != null) shopHomePresenter.jumpToShopAddr(mShopInfoBean);
        break;
      case R.id.shop_introduce_rela:
        if (mShopInfoBean != null) shopHomePresenter.jumpToShopIntroduce(mShopInfoBean);
        break;
      default:
        break;
    }
  }

  @Override public void setPresenter(ShopHomeContract.Presenter presenter) {
  }

  /**
   * A null bean is ignored and the previous info stays. An enabled value of "0" still shows the
   * data but first toasts a closed notice. The container is hidden when the bean says hidden, and
   * the bean is then passed to setPhoneData.
   */
  @Override public void showShopInfo(ShopInfoBean shopInfoBean) {
    if (shopInfoBean == null) return;
    mShopInfoBean = shopInfoBean;

    if ("0".equals(shopInfoBean.getEnabled())) {
      ToastUtil.showShortToast(R.string.shop_close);
    }

    shopInfoContainer.setVisibility(shopInfoBean.isHidden() ? View.GONE : View.VISIBLE);
    shopPic.setImageURI(shopInfoBean.getImgurl());
    shopName.setText(shopInfoBean.getShopName());
    shopGoodsNum.setText(
        StringUtils.getString(this, R.string.shop_goods_num, shopInfoBean.getShopGoodsNum()));
    shopGoodsSalesNum.setText(StringUtils.getString(this, R.string.shop_goods_salesnum,
        shopInfoBean.getShopGoodsSalseNum()));

    shopHomePresenter.setPhoneData(shopInfoBean);
  }

  /**
   * Stores both values for later popup and handler use, then draws the badges at once.
   */
  @Override public void isShowMessagePoint(int isHasNotReadMsg, int notReadMsgNum) {
    this.isHasNotReadMsg = isHasNotReadMsg;
    this.notReadMsgNum = notReadMsgNum;
    BadgeViewUtil.setBadgeNumber(messagePointBv, messageNumBv, isHasNotReadMsg, notReadMsgNum);
  }

  /**
   * 显示分享dialog
   */
  @Override public void showShareDialog() {
    DialogUtil.showShareDialog(mContext, new DialogUtil.OnShareListener() {
      @Override public void shareToWeChatFriend() {
        if (null == mShopInfoBean) return;

        String title = mShopInfoBean.getShopName();
        String desp = mShopInfoBean.getDesc();

        // Keeps only the first 50 characters; for example, an 80-character text keeps indices 0 to
        // 49, while null or empty text passes unchanged.
        if (!TextUtils.isEmpty(desp) && desp.length() > 50) {
          desp = desp.substring(0, 50);
        }

        String url = ShareUtil.getShareUrl(com.evmetro.znj.main.model.ShareEnum.SHOP,
            mShopInfoBean.getShopId() + "");

        ShareUtil.getInstance()
            .shareToWeChatSession(url, title, desp, mShopInfoBean.getImgurl());
      }

      @Override public void shareToWeChatFriendCircle() {
        if (null == mShopInfoBean) return;

        String title = mShopInfoBean.getShopName();
        String url = ShareUtil.getShareUrl(com.evmetro.znj.main.model.ShareEnum.SHOP,
            mShopInfoBean.getShopId() + "");
        // The timeline share uses the shop name as both title and description.
        ShareUtil.getInstance()
            .shareToWeChatTimeline(url, title, title, mShopInfoBean.getImgurl());
      }
    });
  }
}
