/*
 * Drives the convert detail screen: it loads the detail for a stored id, checks whether a pay
 * password exists, checks a convert request, then asks for the pay password and submits the
 * conversion. setConvertId comes before the requests, since each one sends mConvertId.
 * Subscriptions go through addSubscribe so the base presenter holds them. After a successful
 * conversion the detail is reloaded, so the screen reflects the new state.
 */
package com.evmetro.znj.mine.reward;

import android.app.Activity;
import android.app.AlertDialog;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.NextObserver;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.RechargePresenter;
import com.evmetro.znj.locallife.pay.PayPasswordDialog;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

public class ConvertDetailPresenter extends RxPresenter implements ConvertDetailContract.Presenter {
    private final Activity mActivity;
    private final ConvertDetailContract.View mView;
    private final RewardService mService = RetrofitManager.getInstance().create(RewardService.class);
    /**
     * Stays 0 until setConvertId is called.
     */
    private int mConvertId;

    public ConvertDetailPresenter(Activity activity, ConvertDetailContract.View view) {
        mActivity = activity;
        mView = view;
        mView.setPresenter(this);
    }

    public void setConvertId(int convertId) {
        mConvertId = convertId;
    }

    @Override
    public void getData() {
        addSubscribe(RxUtil.load(mService.queryConvertDetail(mConvertId), mView, mView::showContent));
    }

    public void hasPayPwdRequest() {
        // When no pay password exists, a dialog offers to open the pay password page instead of
        // continuing to payment.
        addSubscribe(RxUtil.load(mService.hasPayPassword(), mView, hasPayPwd -> {
            if (hasPayPwd) {
                mView.toPayHandle();
            } else {
                new AlertDialog.Builder(mActivity).setMessage(R.string.pay_password_unset)
                        .setPositiveButton(R.string.pay_password_set, (dialog, which) ->
                                NavigationUtil.toPage(mActivity, "h5/user/paypassword", null))
                        .setNegativeButton(R.string.pay_password_cancel, null)
                        .show();
            }
        }));
    }

    public void checkConvert(int catFood) {
        // The password dialog opens only after the check request succeeds. The amount is passed
        // through, but the final convert request sends only the id and the password.
        addSubscribe(RxUtil.post(mService.checkConvert(mConvertId, catFood), mView, ok -> showPayPwdDialog(catFood)));
    }

    public void showPayPwdDialog(int catFood) {
        PayPasswordDialog.show(mActivity, password -> addSubscribe(mService.convert(mConvertId, password)
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.withLoading(mView))
                .subscribeWith(new NextObserver<Boolean>(mView, ok -> {
                    ToastUtil.showShortToast(R.string.convert_success);
                    getData();
                }) {
                    @Override
                    public void onError(Throwable e) {
                        // A pay password error code goes to the view's own dialog and returns
                        // before super.onError, so the generic error handling is skipped for that
                        // code only.
                        if (e instanceof ApiException
                                && ((ApiException) e).getCode() == RechargePresenter.PAY_PASSWORD_ERROR) {
                            mView.showPayPwdErrorDialog(((ApiException) e).getDisplayMessage());
                            return;
                        }
                        super.onError(e);
                    }
                })));
    }
}
