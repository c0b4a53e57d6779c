package com.evmetro.znj.mine.recharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.PayRequest;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;
import com.njgdmm.lib.mmpay.MMPay;
import com.njgdmm.lib.mmpay.MMPayException;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class BalanceRechargeActivity extends BaseWithDialogActivity<Object> {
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
    private final CompositeDisposable mDisposables = new CompositeDisposable();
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
        mAmountOptionsLayout.setOnAmountSelectedListener(amount -> mMoneyEditText.setText(String.valueOf(amount)));
        mMoneyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mRechargeAmount.setAmount(mMoneyEditText.getMoney());
            }
        });
        mDisposables.add(mPayRequest.queryOnlinePayOptions(mMMPay)
                .subscribeWith(new SimpleDisposableObserver<List<PaymentInfo>>(this) {
                    @Override
                    public void onNext(List<PaymentInfo> payments) {
                        mPaymentsLayout.setData(payments);
                    }
                }));
        queryUserInfo();
        queryBalance();
    }

    private void queryUserInfo() {
        mDisposables.add(RetrofitManager.getInstance().getUserService().getUserInfo()
                .map(RxUtil.<UserInfo>transformerJson())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<UserInfo>(this) {
                    @Override
                    public void onNext(UserInfo info) {
                        mNickName.setText(info.getNickName());
                        mAvatar.setImageURI(info.getHeadImg());
                    }
                }));
    }

    private void queryBalance() {
        mDisposables.add(mPayRequest.queryUserBalance().subscribeWith(new SimpleDisposableObserver<BalanceInfo>(this) {
            @Override
            public void onNext(BalanceInfo info) {
                mBalanceAmount.setAmount(Double.parseDouble(info.availableAmount));
            }
        }));
    }

    void onSubmit() {
        int payMethodId = mPaymentsLayout.getPaymentId();
        mDisposables.add(mPayRequest.createRechargeOrder(mMoneyEditText.getMoney(), payMethodId)
                .flatMap(order -> mPayRequest.queryOnlinePaymentParams(payMethodId, mPaymentsLayout.getSeType(),
                        RECHARGE, order.getOrderIdForBank(), order.getParentOrderSn()))
                .flatMap(params -> mMMPay.requestMMPay(params).toObservable())
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean paid) {
                        ToastUtil.showShortToast(R.string.recharge_success);
                        queryBalance();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof MMPayException) {
                            ToastUtil.showShortToast(e.getMessage());
                            return;
                        }
                        super.onError(e);
                    }
                }));
    }

    void onClickRootPanel() {
        Util.hideSoftInputFromWindow(this);
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }
}
