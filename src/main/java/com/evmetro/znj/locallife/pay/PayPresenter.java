/*
 * Runs checkout for a local-life order and feeds each result to PayContract.View. For buy-now and
 * shopping-cart purchases it chains a pre-purchase check, server order creation, a query for
 * online payment parameters and the MMPay payment call, then hands the parent order serial to the
 * view. The remaining queries fetch the default address, shipping fee, coupon count and payment
 * options and push each result to the view. Every subscription is registered through addSubscribe,
 * inherited from VerifyCodePresenter. The two order flows differ only in the check call and the
 * order-source constant passed to the payment query.
 */
package com.evmetro.znj.locallife.pay;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.locallife.pay.entity.RequestPayParamItem;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.locallife.pay.entity.ShippingFeeInfo;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.RxUtil;
import com.njgdmm.lib.mmpay.MMPay;
import com.njgdmm.lib.mmpay.MMPayException;
import com.njgdmm.lib.mmpay.PayRequestParams;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;

public class PayPresenter extends VerifyCodePresenter implements PayContract.Presenter {

    /**
     * Fixed at true and only read by isDebug.
     */
    private final boolean DEBUG = true;
    private final PayRequest mPayRequest;
    private final PayContract.View mView;
    /**
     * Passed as the order-source argument of queryOnlinePaymentParams in the buy-now flow.
     */
    private static final int BUYNOW = 1;
    /**
     * Passed as the order-source argument of queryOnlinePaymentParams in the shopping-cart flow.
     */
    private static final int SHOPPINGCART = 3;

    /**
     * Each presenter builds its own PayRequest, which all query methods below share.
     */
    public PayPresenter(PayContract.View view) {
        mView = view;
        mPayRequest = new PayRequest();
    }

    /**
     * Buy-now checkout, with each step starting only after the previous one emits. An error at any
     * step ends the chain before the later steps run, so no order is created if the check fails,
     * and no payment starts if order creation fails.
     */
    @Override
    public void createBuynowOrderFromServer(MMPay sMMPay, RequestPayParamItem item) {
        SimpleDisposableObserver<String> disposableObserver =
                mPayRequest.checkBeforeShopping(item).flatMap(new Function<Boolean, ObservableSource<ResponseOrderInfo>>() {
                    @Override
                    public ObservableSource<ResponseOrderInfo> apply(Boolean aBoolean) throws Exception {
                        return mPayRequest.createBuynowOrderFromServer(item);
                    }
                }).flatMap(new Function<ResponseOrderInfo, ObservableSource<PayRequestParams>>() {
                    @Override
                    public ObservableSource<PayRequestParams> apply(ResponseOrderInfo responseOrderInfo) throws Exception {
                        // The bank order id and parent order serial of the order just created
                        // select the payment parameters for that order.
                        return mPayRequest.queryOnlinePaymentParams(item.getPayMethodId(),
                                item.getSeType(),
                                BUYNOW,
                                responseOrderInfo.getOrderIdForBank(),
                                responseOrderInfo.getParentOrderSn());
                    }
                }).flatMap(new Function<PayRequestParams, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(PayRequestParams payRequestParams) throws Exception {
                        // filter drops a false result, so an unpaid outcome completes the chain
                        // without onNext and the view gets no success callback. Only a true result
                        // reaches the result selector.
                        return sMMPay.requestMMPay(payRequestParams).filter(paid -> paid).toObservable()
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                }, new BiFunction<PayRequestParams, Boolean, String>() {
                    @Override
                    public String apply(PayRequestParams payRequestParams, Boolean aBoolean) throws Exception {
                        return payRequestParams.parentOrderSn();
                    }
                }).compose(RxUtil.applySchedulers())
                        .compose(RxUtil.applyLoadingIndicator(mView))
                        .subscribeWith(new SimpleDisposableObserver<String>(mView) {
                            // Runs once per successful payment with the parent order serial.
                            @Override
                            public void onNext(String s) {
                                mView.onPaySuccessCallback(s);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Payment SDK errors are shown as cancel or failure. Other errors,
                                // such as network errors from the earlier steps, fall through to
                                // the base observer's handling.
                                if (e instanceof MMPayException) {
                                    mView.onPayCancelOrFailure();
                                    return;
                                }
                                super.onError(e);
                            }
                        });

        // Registered so the inherited presenter can manage the subscription along with the others.
        addSubscribe(disposableObserver);
    }

    /**
     * Same chain as the buy-now flow, but it uses checkBeforeShopping2 and
     * createShoppingCartOrderFromServer and passes SHOPPINGCART as the order source.
     */
    @Override
    public void createShoppingCartOrderFromServer(MMPay sMMPay, RequestPayParamItem item) {
        SimpleDisposableObserver<String> disposableObserver =
                mPayRequest.checkBeforeShopping2(item).flatMap(new Function<Boolean, ObservableSource<ResponseOrderInfo>>() {
                    @Override
                    public ObservableSource<ResponseOrderInfo> apply(Boolean aBoolean) throws Exception {
                        return mPayRequest.createShoppingCartOrderFromServer(item);
                    }
                }).flatMap(new Function<ResponseOrderInfo, ObservableSource<PayRequestParams>>() {
                    @Override
                    public ObservableSource<PayRequestParams> apply(ResponseOrderInfo responseOrderInfo) throws Exception {
                        return mPayRequest.queryOnlinePaymentParams(item.getPayMethodId(),
                                item.getSeType(),
                                SHOPPINGCART,
                                responseOrderInfo.getOrderIdForBank(),
                                responseOrderInfo.getParentOrderSn());
                    }
                }).flatMap(new Function<PayRequestParams, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(PayRequestParams payRequestParams) throws Exception {
                        // As in the buy-now flow, a false payment result is filtered out, so the
                        // chain ends without calling onPaySuccessCallback.
                        return sMMPay.requestMMPay(payRequestParams).filter(paid -> paid)
                                    .toObservable()
                                    .observeOn(AndroidSchedulers.mainThread());
                    }
                }, new BiFunction<PayRequestParams, Boolean, String>() {
                    @Override
                    public String apply(PayRequestParams payRequestParams, Boolean aBoolean) throws Exception {
                        return payRequestParams.parentOrderSn();
                    }
                }).compose(RxUtil.applySchedulers())
                        .compose(RxUtil.<String>applyLoadingIndicator(mView))
                        .subscribeWith(new SimpleDisposableObserver<String>(mView) {
                            @Override
                            public void onNext(String parentOrderSn) {
                                mView.onPaySuccessCallback(parentOrderSn);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // MMPayException goes to onPayCancelOrFailure; every other error
                                // goes to super.onError.
                                if (e instanceof MMPayException) {
                                    mView.onPayCancelOrFailure();
                                    return;
                                }
                                super.onError(e);
                            }
                        });
        addSubscribe(disposableObserver);
    }

    /**
     * Unlike the order flows, this adds no scheduler or loading-indicator transformers and uses
     * the no-arg observer.
     */
    @Override
    public void queryDefaultAddress() {
        SimpleDisposableObserver<AddressItemBean> disposableObserver = mPayRequest.queryDefaultAddress()
                .subscribeWith(new SimpleDisposableObserver<AddressItemBean>() {
                    @Override
                    public void onNext(AddressItemBean addressItemBean) {
                        mView.showRecipientAddress(addressItemBean);
                    }
                });
        addSubscribe(disposableObserver);
    }

    /**
     * Shows the order list once a shipping fee arrives, retrying under RxUtil.transformerRetryWhen
     * with the view.
     */
    @Override
    public void queryShippingFee(final List<OrderInfo> mOrderList, int addressId) {
        SimpleDisposableObserver<ShippingFeeInfo> disposableObserver =
                mPayRequest.queryShippingFee(mOrderList, addressId)
                        .compose(RxUtil.transformerRetryWhen(mView))
                        .subscribeWith(new SimpleDisposableObserver<ShippingFeeInfo>() {
                            @Override
                            public void onNext(ShippingFeeInfo shippingFeeInfo) {
                                // The ShippingFeeInfo value is not used here: the view receives
                                // the same order list that was passed in.
                                mView.showOrderContent(mOrderList);
                            }
                        });
        addSubscribe(disposableObserver);
    }

    /**
     * Shows how many coupons the server returns for the given orders.
     */
    @Override
    public void getCouponsCount(List<OrderInfo> orderInfos) {
        SimpleDisposableObserver<List<CouponsInfo>> disposableObserver = mPayRequest.queryCouponsCount(orderInfos)
                .subscribeWith(new SimpleDisposableObserver<List<CouponsInfo>>() {
                    @Override
                    public void onNext(List<CouponsInfo> couponsInfoList) {
                        // Only the list size reaches the view, so an empty list shows 0.
                        mView.showCouponsCounts(couponsInfoList.size());
                    }
                });
        addSubscribe(disposableObserver);
    }

    /**
     * Loads the online payment options offered for the given MMPay instance and passes the list to
     * the view unchanged.
     */
    @Override
    public void queryOnlinePayOptions(MMPay sMMPay) {
        SimpleDisposableObserver<List<PaymentInfo>> disposableObserver = mPayRequest.queryOnlinePayOptions(sMMPay)
                .subscribeWith(new SimpleDisposableObserver<List<PaymentInfo>>() {
                    @Override
                    public void onNext(List<PaymentInfo> paymentInfos) {
                        mView.showOnlinePayOptions(paymentInfos);
                    }
                });
        addSubscribe(disposableObserver);
    }

    @Override
    public void getData() {

    }

    /**
     * Always returns true, the value of DEBUG.
     */
    public boolean isDebug() {
        return DEBUG;
    }
}
