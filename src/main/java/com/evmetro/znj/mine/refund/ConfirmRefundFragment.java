/*
 * Second refund step: shows the card, amount, fee and arrival time chosen in RefundFragment, then
 * submits the refund once an SMS verification code is entered. newInstance packs the RefundInfo,
 * amount, way and fee into arguments. onViewCreated reads them back to fill the views. onNextClick
 * reuses the amount and way from those same arguments for the submit call. On success it shows a
 * toast and finishes the hosting activity.
 */
package com.evmetro.znj.mine.refund;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

public class ConfirmRefundFragment extends BaseFragment {
    BankCardLayout mBankLayout;
    MoneyTextView mRefundAmount;
    MoneyTextView mRefundPoundage;
    TextView mArriveTime;
    PhoneVCodeLayout mPhoneVCodeLayout;

    /**
     * All values go into the arguments Bundle, which the framework keeps when it recreates the
     * fragment. RefundInfo travels as Serializable, and the keys must match the getArguments reads
     * below.
     */
    public static ConfirmRefundFragment newInstance(RefundInfo info, double amount, int way, double poundage) {
        Bundle args = new Bundle();
        args.putSerializable("key_refund_info", info);
        args.putDouble("key_amount", amount);
        args.putInt("key_way", way);
        args.putDouble("key_poundage", poundage);
        ConfirmRefundFragment fragment = new ConfirmRefundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_refund;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RefundInfo info = (RefundInfo) getArguments().getSerializable("key_refund_info");
        mBankLayout.setBankCard(info);
        mRefundAmount.setAmount(getArguments().getDouble("key_amount"));
        mRefundPoundage.setAmount(getArguments().getDouble("key_poundage"));
        mArriveTime.setText(info.getArriveTime());
        // The fragment is handed to the code layout as the BaseView that its verification-code
        // request and observer use.
        mPhoneVCodeLayout.setPhone(info.getPhone(), this);
    }

    void onNextClick() {
        String code = mPhoneVCodeLayout.getVerifyCode();
        // getVerifyCode trims its text, so whitespace-only input also counts as empty here.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast(R.string.refund_vcode_empty);
            return;
        }
        // The amount is sent as text from String.valueOf(double): 12.5 becomes "12.5" and 100
        // becomes "100.0".
        mDisposable = RetrofitManager.getInstance().create(RefundService.class)
                .submitRefund(String.valueOf(getArguments().getDouble("key_amount")), getArguments().getInt("key_way"), code)
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.withLoading(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this, ok -> {
                    ToastUtil.showShortToast(R.string.refund_submit_success);
                    // Both refund steps live in RefundActivity's container, so finishing the
                    // activity closes the whole flow at once.
                    getActivity().finish();
                }));
    }
}
