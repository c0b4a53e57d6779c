/*
 * Water-bill payment screen for one account id taken from the intent. onCreate loads the payment
 * options and the bill in parallel. showBill makes exactly one of four state panels visible and
 * shows the payment options only when the bill is ready to pay. waterRechargePayNow creates an
 * order, fetches payment parameters for the chosen method and runs MMPay. On a confirmed payment
 * it opens the result page with the paid amount and closes this screen.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.pay.NextObserver;
import com.evmetro.znj.locallife.pay.RxActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.WaterRechargeService;
import com.evmetro.znj.locallife.bianmin.recharge.model.WaterBill;
import com.evmetro.znj.locallife.pay.PayRequest;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.Arrays;
import java.util.List;

public class WaterRechargePayActivity extends RxActivity {
    /**
     * Business type code sent with the payment-parameter request for this order.
     */
    private static final int WATER = 6;

    ToolbarActionbar mToolbar;
    View mReadyToPay;
    View mNoPay;
    View mNoService;
    View mNoAccount;
    TextView mNoPayAccountTextView;
    ImageView mTypeImage;
    TextView mTypeText;
    TextView mTypeKind;
    TextView mNoneTypeText;
    TextView mNoneTypeKind;
    TextView mPayNum;
    TextView mAccount;
    ImageView mErrorImage;
    TextView mErrorMsg;
    PayCategoryLayout mPayOptions;

    private final WaterRechargeService mService = RetrofitManager.getInstance().create(WaterRechargeService.class);
    private final PayRequest mPayRequest = new PayRequest();
    private MMPay mMMPay;
    /**
     * Defaults to 0 when the intent has no account id extra.
     */
    private int mAccountId;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge_pay);
    }

    @Override
    protected void parserIntent() {
        mAccountId = getIntent().getIntExtra("intent_key_account_id", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.bianmin_water_pay_title);
        // MMPay is built once here and reused by waterRechargePayNow, so payment must not start
        // before onCreate.
        mMMPay = new MMPay(this);
        mDisposables.add(mPayRequest.queryOnlinePayOptions(mMMPay)
                .subscribeWith(new NextObserver<List<PaymentInfo>>(this, mPayOptions::setData)));
        mDisposables.add(mService.queryBill(mAccountId).map(RxUtil.transformerJson())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<WaterBill>(this) {
                    @Override
                    public void onNext(WaterBill bill) {
                        showBill(bill);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed bill request is shown as the no-account state before the
                        // default error handling runs.
                        showBill(null);
                        super.onError(e);
                    }
                }));
    }

    private void showBill(WaterBill bill) {
        // A null bill selects mNoAccount; otherwise READY_TO_PAY picks mReadyToPay, NO_TO_PAY
        // picks mNoPay, and any other status, for example one matching neither constant, lands on
        // mNoService.
        View shown = bill == null ? mNoAccount : bill.getStatus() == WaterBill.READY_TO_PAY ? mReadyToPay
                : bill.getStatus() == WaterBill.NO_TO_PAY ? mNoPay : mNoService;
        // After this loop only the chosen panel is VISIBLE and the other three are GONE.
        for (View state : Arrays.asList(mReadyToPay, mNoPay, mNoService, mNoAccount)) {
            state.setVisibility(state == shown ? View.VISIBLE : View.GONE);
        }
        mPayOptions.setVisibility(shown == mReadyToPay ? View.VISIBLE : View.GONE);
        // With no bill there is nothing to fill in, so the text views keep whatever they held
        // before.
        if (bill == null) {
            return;
        }
        // Both the ready and the not-due panels get type, kind and account, so whichever panel is
        // shown has its text filled.
        mTypeText.setText(bill.getTypeName());
        mTypeKind.setText(bill.getKind());
        mAccount.setText(bill.getAccount());
        mPayNum.setText(bill.getAmount());
        mNoneTypeText.setText(bill.getTypeName());
        mNoneTypeKind.setText(bill.getKind());
        mNoPayAccountTextView.setText(bill.getAccount());
        mErrorMsg.setText(bill.getErrorMsg());
    }

    void waterRechargePayNow() {
        // The payment method is read when the button is pressed, but seType is read inside
        // flatMap, once the order has arrived.
        int payMethodId = mPayOptions.getPaymentId();
        mDisposables.add(mService.createOrder(mAccountId, payMethodId).map(RxUtil.transformerJson())
                .flatMap(order -> mPayRequest.queryOnlinePaymentParams(payMethodId, mPayOptions.getSeType(), WATER,
                        order.getOrderIdForBank(), order.getParentOrderSn())
                        .flatMap(params -> mMMPay.requestMMPay(params).filter(paid -> paid).toObservable())
                        .map(paid -> order))
                .compose(RxUtil.withLoading(this))
                .subscribeWith(new NextObserver<ResponseOrderInfo>(this, order -> {
                    Bundle extras = new Bundle();
                    // The amount is passed as a string under the result page's extra key.
                    extras.putString("intent_key_amount", String.valueOf(order.getAmountAllPay()));
                    NavigationUtil.toRechargePayResult(this, extras);
                    finish();
                })));
    }
}
