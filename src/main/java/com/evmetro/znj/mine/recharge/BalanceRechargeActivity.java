/*
 * Balance recharge screen: shows the user's nickname, avatar and available balance, lets them pick
 * or type an amount and a payment method, and pays through MMPay. Preset amount buttons write into
 * the money field, whose text changes drive the displayed recharge amount. On submit a recharge
 * order is created, its bank order id is used to fetch online payment parameters, and the MMPay
 * result decides whether to report success and reload the balance. All requests go into
 * mDisposables.
 */
package com.evmetro.znj.mine.recharge;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.NextObserver;
import com.evmetro.znj.locallife.pay.RxActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.PayRequest;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.List;

public class BalanceRechargeActivity extends RxActivity {
    /**
     * Payment type code sent with recharge requests to queryOnlinePaymentParams.
     */
    private static final int RECHARGE = 4;

    ToolbarActionbar mToolbar;
    TextView mNickName;
    MoneyTextView mBalanceAmount;
    SimpleDraweeView mAvatar;
    AmountOptionLayout mAmountOptionsLayout;
    PayCategoryLayout mPaymentsLayout;
    MoneyTextView mRechargeAmount;
    Button mSubmitButton;
    MoneyEditText mMoneyEditText;

    private final PayRequest mPayRequest = new PayRequest();
    private MMPay mMMPay;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_balance_recharge);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.recharge_title);
        mMMPay = new MMPay(this);
        // Choosing a preset only sets the field's text; the afterTextChanged hook below then
        // updates the displayed amount, so both input paths share one update.
        mAmountOptionsLayout.setOnAmountSelectedListener(amount -> mMoneyEditText.setText(String.valueOf(amount)));
        ViewUtils.afterTextChanged(mMoneyEditText, s -> mRechargeAmount.setAmount(mMoneyEditText.getMoney()));
        // Payment options depend on the MMPay instance, so it is created just before this call.
        mDisposables.add(mPayRequest.queryOnlinePayOptions(mMMPay)
                .subscribeWith(new NextObserver<List<PaymentInfo>>(this, mPaymentsLayout::setData)));
        queryUserInfo();
        queryBalance();
    }

    private void queryUserInfo() {
        mDisposables.add(RxUtil.load(RetrofitManager.getInstance().getUserService().getUserInfo(), this, info -> {
            mNickName.setText(info.getNickName());
            mAvatar.setImageURI(info.getHeadImg());
        }));
    }

    private void queryBalance() {
        mDisposables.add(mPayRequest.queryUserBalance().subscribeWith(new NextObserver<BalanceInfo>(this,
                info -> mBalanceAmount.setAmount(Double.parseDouble(info.availableAmount)))));
    }

    void onSubmit() {
        // Read once so the order and the payment parameter request use the same method even if the
        // selection changes mid-flow.
        int payMethodId = mPaymentsLayout.getPaymentId();
        mDisposables.add(mPayRequest.createRechargeOrder(mMoneyEditText.getMoney(), payMethodId)
                .flatMap(order -> mPayRequest.queryOnlinePaymentParams(payMethodId, mPaymentsLayout.getSeType(),
                        RECHARGE, order.getOrderIdForBank(), order.getParentOrderSn()))
                .flatMap(params -> mMMPay.requestMMPay(params).filter(paid -> paid).toObservable())
                .compose(RxUtil.withLoading(this))
                .subscribeWith(new NextObserver<Boolean>(this, paid -> {
                    ToastUtil.showShortToast(R.string.recharge_success);
                    queryBalance();
                })));
    }

    /**
     * Tapping the background closes the soft keyboard.
     */
    void onClickRootPanel() {
        Util.hideSoftInputFromWindow(this);
    }
}
