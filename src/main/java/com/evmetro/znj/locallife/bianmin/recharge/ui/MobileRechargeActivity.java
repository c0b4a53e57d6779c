/*
 * Mobile top-up screen: shows three fixed face values as selectable tiles, shows the user's phone
 * number and the price of the selected tile, and places the top-up order through
 * RechargePresenter. onCreate builds the tiles and starts loading online payment options; every
 * onResume goes through NavigationUtil.gotoLogin, whose callback fills in the phone number and
 * requests balance and discount from the presenter. A discount reply rescales the prices and
 * rebuilds the tiles. Paying runs doPay, checkGoodsBeforeOrder, checkOrderSuccess, orderHuaFei,
 * then onCreateOrderSuccess and paySuccess, which opens the result screen.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.model.MobileDiscountBean;
import com.evmetro.znj.locallife.bianmin.model.MobileHintBean;
import com.evmetro.znj.locallife.bianmin.recharge.model.PayTypeEnum;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.RechargePresenter;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.RechargeContract;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.ArrayList;
import java.util.List;

public class MobileRechargeActivity
        extends BaseWithDialogActivity<RechargeContract.Presenter>
        implements View.OnClickListener, RechargeContract.MobileRechargeView {

    /**
     * Parallel arrays indexed by tile position and by mCurrentSelectedIndex: values is the face
     * value sent with the order, saleStrings the displayed price, and originalValues the base the
     * discount is applied to.
     */
    private String[] values = {"100", "200", "300"};
    private String[] saleStrings = {"100", "200", "300"};
    private double[] sales = {100d, 200d, 300d};
    private int[] originalValues = {100, 200, 300};

    /**
     * Tiles per row; the tile width is the usable screen width divided by this.
     */
    private static final int COLUMN = 3;

    private GradientDrawable mItemNormalDrawable;
    private GradientDrawable mItemSelectedDrawable;

    private List<View> mChooseViews;

    /**
     * Survives tile rebuilds because initChooseItemView reapplies it, and it picks the face value
     * used when ordering.
     */
    private int mCurrentSelectedIndex = 0;

    private RechargePresenter mPresenter;

    TextView mTvSale;
    ToolbarActionbar mToolbar;
    TextView mPhoneNumber;
    TextView mAvailableBalanceTv;
    PayCategoryLayout mPayOptions;

    FlowLayout mHuafeiContainer;

    private String phoneString;

    /**
     * Created in initData and passed to the presenter both for loading payment options and for
     * placing the order.
     */
    private MMPay sMMPay;
    /**
     * Filled from the balance reply; until then the tips dialog receives null.
     */
    private String mHintMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the phone number, balance and discount are fetched again each
        // time the screen comes back, once the login callback fires.
        checkUserLoginState();
    }

    private void initData() {
        // MMPay and the presenter must exist before queryOnlinePayOptions; initData runs after
        // initView, which does not touch mPresenter.
        sMMPay = new MMPay(this);
        mPresenter = new RechargePresenter(this);
        mPresenter.queryOnlinePayOptions(sMMPay);

    }

    private void checkUserLoginState() {

        NavigationUtil.gotoLogin(new OnLoginListener() {
            @Override
            public void callBack() {
                afterUserLogin();
            }
        });
    }

    private void afterUserLogin() {
        setUserPhoneNum();
        mPresenter.getUserBalanceAndMobileDiscount();

    }

    private void setUserPhoneNum() {
        phoneString = SharedPreferenceManager.instance().getPhone();
        // Show 11-digit numbers grouped as 3-4-4
        if (phoneString.length() == 11) {
            // For example "13800001111" is shown as "138 0000 1111"; phoneString itself keeps no
            // spaces and is what gets sent with the order.
            String s = phoneString.substring(0, 3) + " " + phoneString.substring(3, 7) + " " + phoneString.substring(7);
            mPhoneNumber.setText(s);
        } else {
            mPhoneNumber.setText(phoneString);
        }

    }

    private void initView() {

        mToolbar.setTitle(R.string.bianmin_huafei_chongzhi);
        mToolbar.setAdViewVisible(true);
        mToolbar.sendAdRequest(AdEnum.BIANMIN_MOBILE.getModule(), AdEnum.BIANMIN_MOBILE.getCode(), null);
        initItemBackgroundDrawable();
        initChooseItemView();

    }

    private void shouldShowTipsDialog() {

        // Checked only after the hint text arrives, so the first-time dialog has its message.
        if (SharedPreferenceManager.instance().isFirstInMobileCharge()) {
            showWenxinTipsDialog();
        }

    }

    private void initChooseItemView() {
        // Clearing first lets this run again after a discount update without duplicating tiles;
        // mChooseViews is replaced so setSelection only touches the current tiles.
        mHuafeiContainer.removeAllViews();
        mChooseViews = new ArrayList<>();

        LayoutInflater inflater = LayoutInflater.from(this);
        TextView tvMoney;

        // The screen width value is treated as dp, reduced by 36, converted to pixels and split
        // into COLUMN parts; for example 360 becomes 324 dp, and at a density of 2 that is 648 px,
        // or 216 px per tile.
        int width = (DensityUtils.dpToPixel(this, DensityUtils.getScreenWidth(this) - 36)) / COLUMN;
        int height = DensityUtils.dpToPixel(this, 67);
        for (int i = 0; i < values.length; i++) {
            View v = inflater.inflate(R.layout.layout_huafei_zhongzhi_choose_item, mHuafeiContainer, false);
            tvMoney = v.findViewById(R.id.tv_recharge_value);
            TextView telSale = v.findViewById(R.id.tv_recharge_sale);
            tvMoney.setText(values[i]);
            Util.setupMoneyTextView(telSale, saleStrings[i], .73f);
            // The tag is the tile's index into the parallel arrays and is read back in onClick.
            v.setTag(i);
            v.setOnClickListener(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            mChooseViews.add(v);
            mHuafeiContainer.addView(v, params);
        }
        // Reapplies the current selection so a rebuild keeps the highlight and refreshes mTvSale
        // with the new price.
        setSelection(mCurrentSelectedIndex);
    }

    private void initItemBackgroundDrawable() {
        // Both drawables are shared by all tiles; setSelection only swaps which one each tile
        // uses. Radius and stroke are in pixels.
        mItemNormalDrawable = new GradientDrawable();
        mItemNormalDrawable.setCornerRadius(5);
        mItemNormalDrawable.setStroke(1, Color.LTGRAY);

        mItemSelectedDrawable = new GradientDrawable();
        mItemSelectedDrawable.setCornerRadius(5);
        mItemSelectedDrawable.setColor(0xFFE52F17);

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.layout_bianmin_huafei_chongzhi);
    }

    @Override
    public void onClick(View view) {
        // Only tiles register this activity as click listener, and each tile's tag is its Integer
        // index, so the cast holds.
        int index = (int) view.getTag();
        setSelection(index);
    }

    void showWenxinTipsDialog() {
        DialogUtil.showMobileRechargeTipsDialog(this, mHintMsg);

    }

    private void setSelection(int index) {
        mCurrentSelectedIndex = index;

        for (int pos = 0; pos < mChooseViews.size(); pos++) {
            View v = mChooseViews.get(pos);
            TextView tempView1 = v.findViewById(R.id.tv_temp1);
            TextView tvMoney = v.findViewById(R.id.tv_recharge_value);
            TextView tempView2 = v.findViewById(R.id.tv_temp2);
            TextView telSale = v.findViewById(R.id.tv_recharge_sale);

            // Unselected tiles get the outlined background with grey text; the selected one gets
            // the red fill with white text and also updates the price line under the grid.
            if (pos != index) {
                ViewUtils.setBackgroundDrawable(v, mItemNormalDrawable);
                tempView1.setTextColor(0xFF333333);
                tvMoney.setTextColor(0xFF333333);
                tempView2.setTextColor(0xFF999999);
                telSale.setTextColor(0xFF999999);
            } else {
                ViewUtils.setBackgroundDrawable(v, mItemSelectedDrawable);
                tempView1.setTextColor(0xFFFFFFFF);
                tvMoney.setTextColor(0xFFFFFFFF);
                tempView2.setTextColor(0xFFFFFFFF);
                telSale.setTextColor(0xFFFFFFFF);
                Util.setupMoneyTextView(mTvSale, saleStrings[pos], .78f);
            }

        }
    }

    @Override
    public void showUserBalance(BalanceInfo data, MobileHintBean mobileHintBean) {

        // Stores the hint before checking the first-time flag, so the dialog shows this message.
        mHintMsg = mobileHintBean.getDisplay();
        shouldShowTipsDialog();
    }

    @Override
    public void showMobileDiscountInfo(MobileDiscountBean enty) {
        if (enty == null) {
            return;
        }

        try {
            // The value is used as a price multiplier; an unparseable value is caught below and
            // leaves the prices unchanged.
            double discount = Double.parseDouble(enty.getValue());
            // A negative discount is ignored; zero passes and makes every price 0.
            if (Util.compareTwoDoubleSign(discount, 0) < 0) {
                return;
            }
            for (int index = 0; index < values.length; index++) {
                double value = originalValues[index];
                // The cast truncates: with discount 0.98 the prices become 98, 196 and 294, and
                // 0.995 turns 100 into 99. values, the face values, stay unchanged.
                int sale = (int) (value * discount);
                sales[index] = sale;
                saleStrings[index] = String.valueOf(sale);
            }

            initChooseItemView();

        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }

    }

    void doPay() {

        checkGoodsAndPay();
    }

    private void checkGoodsAndPay() {
        // The order check is for the selected face value; a successful check comes back through
        // checkOrderSuccess.
        mPresenter.checkGoodsBeforeOrder(1, "HUAFEI", 0, 0, values[mCurrentSelectedIndex]);
    }

    @Override
    public void checkOrderSuccess() {

        // Orders with the payment id picked in mPayOptions, the selected face value and the
        // unformatted phone number.
        mPresenter.orderHuaFei(sMMPay, mPayOptions.getPaymentId(), values[mCurrentSelectedIndex], "", phoneString);

    }


    @Override
    protected void onRetryInputPayPwd() {
        // After the payment password is entered again, the order is placed again without repeating
        // the goods check.
        checkOrderSuccess();
    }

    @Override
    public void paySuccess(ResponseOrderInfo payInfo) {
        hideLoading();
        Bundle extras = new Bundle();

        extras.putInt("key_pay_type_native_int", PayTypeEnum.Mobile.getNativeInt());
        extras.putString("intent_key_amount", String.valueOf(payInfo.getAmountAllPay()));


        // titles and content are paired by index, so each title on the result screen shows the
        // value at the same position.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> content = new ArrayList<>();
        titles.add("缴费项目");
        titles.add("缴费号码");
        titles.add("支付时间");
        titles.add("订单号");

        content.add("话费充值");
        content.add(phoneString);
        // Requires at least one order info entry; the add time is turned into a string before
        // formatting.
        content.add(TimeUtils.formatTime(payInfo.getOrderInfoList().get(0).getAddTime() + "", "yyyy-MM-dd HH:mm"));
        content.add(payInfo.getOrderInfoList().get(0).getOrderSn());


        extras.putStringArrayList("key_pay_result_title", titles);
        extras.putStringArrayList("key_pay_result_detail", content);
        NavigationUtil.toRechargePayResult(this, extras);
    }

    @Override
    public void showPayingIndicator() {
        // mProgressUtil comes from the base activity and may be null, so both indicator methods
        // check it first.
        if (mProgressUtil != null) {
            mProgressUtil.showProgress(this, false);
        }
    }

    @Override
    public void hidePayingIndicator() {
        if (mProgressUtil != null) {
            mProgressUtil.dismiss();
        }
    }

    @Override
    public void showOnlinePayOptions(List<PaymentInfo> paymentInfoList) {
        mPayOptions.setData(paymentInfoList);
    }


    @Override
    public void onCreateOrderSuccess(ResponseCreateOrderItem item, int positon) {
        // Without order info there is nothing to show, so the result screen is not opened.
        if (item.getOrderInfo() == null) {
            return;
        }
        paySuccess(item.getOrderInfo());
    }

    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed before super.onDestroy; it is null only if onCreate never
        // reached initData.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }
}
