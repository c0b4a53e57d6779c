/*
 * First refund step: loads the user's refund info, takes an amount, lets the user pick a refund
 * way and accept the protocol, then moves to ConfirmRefundFragment. showInfo stores the loaded
 * RefundInfo in mInfo. onClickRefundWay and onNextClick return early until mInfo is set. mWay sets
 * the fee: the free way costs 0, and the normal way costs the info's poundage.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

public class RefundFragment extends BaseFragment {
    BankCardLayout mBankCardContainer;
    MoneyTextView mMaxRefundAmount;
    AmountEditText mEditText;
    RefundFreeTimesLayout mFreeRefundCount;
    TextImageView mRefundWay;
    MoneyTextView mRefundPoundageFee;
    ImageView mCheckbox;
    TextView mRefundTips;

    private RefundInfo mInfo;
    private int mWay;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refund;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The protocol checkbox keeps its state in the view's selected flag. Each tap toggles it,
        // and onNextClick reads it.
        mCheckbox.setOnClickListener(v -> mCheckbox.setSelected(!mCheckbox.isSelected()));
        // The loaded info goes to showInfo, and the subscription is kept in the inherited
        // mDisposable.
        mDisposable = RxUtil.load(RetrofitManager.getInstance().create(RefundService.class).queryRefundInfo(), this,
                this::showInfo);
    }

    private void showInfo(RefundInfo info) {
        mInfo = info;
        mBankCardContainer.setBankCard(info);
        mMaxRefundAmount.setAmount(info.getMaxAmount());
        mFreeRefundCount.setFreeTimes(info.getFreeTimes());
        mRefundTips.setText(getString(R.string.refund_arrive_tips, info.getArriveTime()));
        // The free way is preselected only while free times remain. For example, freeTimes 0
        // selects the normal way with its fee.
        setWay(info.getFreeTimes() > 0 ? RefundWayOptionsLayout.WAY_FREE : RefundWayOptionsLayout.WAY_NORMAL);
    }

    private void setWay(int way) {
        mWay = way;
        mRefundWay.setText(way == RefundWayOptionsLayout.WAY_FREE ? R.string.refund_way_free : R.string.refund_way_normal);
        // getPoundage reads mWay, so mWay has to be assigned before this call.
        mRefundPoundageFee.setAmount(getPoundage());
    }

    private double getPoundage() {
        // Uses mInfo only on the normal way. Callers reach this only after showInfo has set mInfo.
        return mWay == RefundWayOptionsLayout.WAY_FREE ? 0 : mInfo.getPoundage();
    }

    void onClickRefundWay() {
        // The dialog needs the loaded free-times count, so taps before loading are ignored.
        if (mInfo == null) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.refund_way_title).create();
        // The free option is disabled when no free times remain. Picking an option updates the way
        // and fee, then closes the dialog.
        dialog.setView(new RefundWayOptionsLayout(getActivity(), mWay, mInfo.getFreeTimes() > 0, way -> {
            setWay(way);
            dialog.dismiss();
        }));
        dialog.show();
    }

    void onNextClick() {
        double amount = mEditText.getAmount();
        // Checks run in order: info loaded, amount positive, amount plus fee within the maximum,
        // protocol accepted. Only the first failing check shows its toast.
        if (mInfo == null) {
            return;
        } else if (amount <= 0) {
            ToastUtil.showShortToast(R.string.refund_amount_empty);
        } else if (amount + getPoundage() > mInfo.getMaxAmount()) {
            ToastUtil.showShortToast(R.string.refund_amount_exceed);
        } else if (!mCheckbox.isSelected()) {
            ToastUtil.showShortToast(R.string.refund_protocol_unchecked);
        } else {
            // The back stack entry lets Back return from the confirmation step to this filled-in
            // form.
            getFragmentManager().beginTransaction()
                    .replace(R.id.refund_container, ConfirmRefundFragment.newInstance(mInfo, amount, mWay, getPoundage()))
                    .addToBackStack(null)
                    .commit();
        }
    }

    void onRefundProtocolClick() {
        NavigationUtil.toPage(getActivity(), "h5/withdraw/protocol", null);
    }

    void onClickPanel() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard using this fragment's window token.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    void onTelClick() {
        // ACTION_DIAL only opens the dialer with the service number filled in; it does not place
        // the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.refund_service_tel))));
    }
}
