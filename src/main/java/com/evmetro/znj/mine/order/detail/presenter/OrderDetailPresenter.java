/*
 * Drives the order detail screen for one order id: loading the detail, confirm-then-act flows for
 * receipt, deletion and cancellation, and repaying a pending order. Every network chain is handed
 * to addSubscribe so it is tied to this presenter's subscriptions. Results and errors go to the
 * contract view, which also shows and hides the loading state. Repay chains four steps: re-create
 * the payment on the server, fetch online payment parameters, run the MMPay client, then reload
 * the detail to decide where to navigate.
 */
package com.evmetro.znj.mine.order.detail.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.pay.PayRequest;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.OrderService;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.njgdmm.lib.mmpay.MMPay;
import com.njgdmm.lib.mmpay.MMPayException;

import io.reactivex.Observable;

public class OrderDetailPresenter extends RxPresenter implements OrderDetailContract.Presenter {
    /**
     * Payment type code sent with repay requests to queryOnlinePaymentParams; recharge uses a
     * different code.
     */
    private static final int REPAY = 2;
    private final int mOrderId;
    private final OrderDetailContract.View mView;
    private final OrderService mService;

    public OrderDetailPresenter(Activity activity, int orderId, OrderDetailContract.View view) {
        mOrderId = orderId;
        mView = view;
        mService = RetrofitManager.getInstance().create(OrderService.class);
    }

    public void queryOrderDetail() {
        // Fetches the detail for the id fixed at construction and passes the parsed result to
        // showContent.
        addSubscribe(RxUtil.load(mService.queryOrderDetail(mOrderId), mView, mView::showContent));
    }

    /**
     * Nothing is sent until the user taps OK; the server's reply is parsed and handed to the view.
     */
    public void showConfirmReceiptGoodsDialog(Activity activity) {
        confirm(activity, R.string.order_confirm_receipt_tips, () -> run(mService.confirmReceiptGoods(mOrderId)
                .map(RxUtil.transformerJson()), list -> mView.showConfirmReceiptGoodsSuccess(list)));
    }

    public void showDeleteOrderDialog(Activity activity) {
        confirm(activity, R.string.order_delete_tips, () -> run(mService.deleteOrder(mOrderId)
                .map(RxUtil.transformerBaseJson()), ok -> mView.showDeleteOrderSuccess()));
    }

    public void showCancelOrderDialogs(Activity activity) {
        confirm(activity, R.string.order_cancel_tips, () -> run(mService.cancelOrder(mOrderId)
                .map(RxUtil.transformerBaseJson()), ok -> mView.onCancel()));
    }

    /**
     * Only an OK button is offered, and it reloads the detail so the screen reflects the expired
     * state.
     */
    public void showTimeDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.order_pay_timeout)
                .setPositiveButton(R.string.order_ok, (d, w) -> queryOrderDetail())
                .show();
    }

    public void pay(Activity activity, String orderId, int payMethodId, boolean isPhysical, String parentOrderSn) {
        MMPay mmPay = new MMPay(activity);
        // The orderId string is parsed before any subscription, so a non-numeric id throws
        // NumberFormatException synchronously from pay.
        addSubscribe(mService.repayOrder(Integer.parseInt(orderId))
                .map(RxUtil.transformerJson())
                .flatMap(response -> new PayRequest().queryOnlinePaymentParams(payMethodId, null, REPAY,
                        response.getOrderIdForBank(), parentOrderSn))
                .flatMap(params -> mmPay.requestMMPay(params).toObservable())
                .flatMap(paid -> mService.queryOrderDetail(mOrderId).map(RxUtil.transformerJson()))
                .compose(RxUtil.withLoading(mView))
                .subscribeWith(new SimpleDisposableObserver<OrderDetailInfo>(mView) {
                    @Override
                    public void onNext(OrderDetailInfo info) {
                        // Still awaiting payment after the client returns: show the waiting screen
                        // and keep this activity open.
                        if (info.getStatus() == OrderDetailInfo.WAIT_PAY) {
                            NavigationUtil.toWaitingPayment(activity);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_key_parnet_order_sn", parentOrderSn);
                        bundle.putBoolean("isContainPhysical", isPhysical);
                        NavigationUtil.toPaySuccess(activity, bundle);
                        activity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Payment-client errors are handled locally: loading is hidden, the
                        // message shown, and the detail refreshed; any other error goes to the
                        // default observer handling.
                        if (e instanceof MMPayException) {
                            mView.hideLoading(null);
                            ToastUtil.showShortToast(e.getMessage());
                            queryOrderDetail();
                            return;
                        }
                        super.onError(e);
                    }
                }));
    }

    /**
     * Cancel just closes the dialog; only the positive button runs the action.
     */
    private void confirm(Activity activity, int message, Runnable action) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(R.string.order_cancel, null)
                .setPositiveButton(R.string.order_ok, (d, w) -> action.run())
                .show();
    }

    /**
     * Shared wrapper for the single-request actions: adds the loading state and routes the result
     * to onNext through a view-aware observer.
     */
    private <T> void run(Observable<T> observable, SimpleDisposableObserver.OnNext<T> onNext) {
        addSubscribe(observable.compose(RxUtil.withLoading(mView))
                .subscribeWith(new SimpleDisposableObserver<>(mView, onNext)));
    }
}
