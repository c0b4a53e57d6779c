/*
 * Wraps PayService and the user service in Observables for checkout: pre-checks, buy-now or cart
 * order creation, payment parameters, default address, shipping fees, coupons, balance and mobile
 * or balance top-up orders. Every call unwraps the JsonCallback envelope with
 * RxUtil.transformerJson; only calls routed through data() and queryDefaultAddress also apply
 * RxUtil.applySchedulers, so subscribers of the rest choose their own threads. queryShippingFee
 * also writes a per-store logistics fee into the orders it is given.
 */
package com.evmetro.znj.locallife.pay;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.bianmin.model.MobileDiscountBean;
import com.evmetro.znj.locallife.bianmin.model.MobileHintBean;
import com.evmetro.znj.locallife.pay.entity.RequestPayParamItem;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.locallife.pay.entity.ShippingFeeInfo;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.njgdmm.lib.mmpay.MMPay;
import com.njgdmm.lib.mmpay.PayRequestParams;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

public class PayRequest {
    private final PayService mService = RetrofitManager.getInstance().create(PayService.class);

    /**
     * Unwraps the envelope and applies the shared schedulers in one step.
     */
    private static <T> Observable<T> data(Observable<JsonCallback<T>> call) {
        return call.map(RxUtil.transformerJson()).compose(RxUtil.applySchedulers());
    }

    /**
     * The same pre-check as checkBeforeShopping2, differing only in the first argument: buynow
     * here, cart there.
     */
    public Observable<Boolean> checkBeforeShopping(RequestPayParamItem item) {
        return mService.checkBeforeShopping("buynow", item.toFields()).map(RxUtil.transformerJson());
    }

    public Observable<Boolean> checkBeforeShopping2(RequestPayParamItem item) {
        return mService.checkBeforeShopping("cart", item.toFields()).map(RxUtil.transformerJson());
    }

    /**
     * createBuynowOrderFromServer and createShoppingCartOrderFromServer follow the same buynow
     * versus cart split.
     */
    public Observable<ResponseOrderInfo> createBuynowOrderFromServer(RequestPayParamItem item) {
        return mService.createOrder("buynow", item.toFields()).map(RxUtil.transformerJson());
    }

    public Observable<ResponseOrderInfo> createShoppingCartOrderFromServer(RequestPayParamItem item) {
        return mService.createOrder("cart", item.toFields()).map(RxUtil.transformerJson());
    }

    public Observable<PayRequestParams> queryOnlinePaymentParams(int payMethodId, String seType, int type,
                                                                 String orderIdForBank, String parentOrderSn) {
        return mService.queryOnlinePaymentParams(payMethodId, seType, type, orderIdForBank, parentOrderSn)
                .map(RxUtil.transformerJson());
    }

    public Observable<List<PaymentInfo>> queryOnlinePayOptions(MMPay mmPay) {
        return data(mService.queryOnlinePayOptions());
    }

    public Observable<AddressItemBean> queryDefaultAddress() {
        return RetrofitManager.getInstance().getUserService().getAddressList().map(RxUtil.transformerJson())
                .flatMap(list -> {
                    // The first address flagged default wins; without one the first address is
                    // used, and an empty list completes with no item. Example: [A, B(default)]
                    // gives B, and [A, B] gives A.
                    for (AddressItemBean address : list) {
                        if (address.isDefault()) {
                            return Observable.just(address);
                        }
                    }
                    return list.isEmpty() ? Observable.empty() : Observable.just(list.get(0));
                })
                .compose(RxUtil.applySchedulers());
    }

    public Observable<ShippingFeeInfo> queryShippingFee(List<OrderInfo> orders, int addressId) {
        StringBuilder goods = new StringBuilder();
        for (OrderInfo order : orders) {
            // Builds goodsId:num pairs joined by commas, e.g. goods 12 with 2 units and goods 15
            // with 1 give "12:2,15:1".
            goods.append(goods.length() == 0 ? "" : ",").append(order.getGoodsId()).append(':').append(order.getNum());
        }
        return data(mService.queryShippingFee(goods.toString(), addressId))
                .doOnNext(fee -> {
                    Set<Integer> charged = new HashSet<>();
                    for (OrderInfo order : orders) {
                        Double storeFee = fee.getStoreFees().get(String.valueOf(order.getStoreId()));
                        // Each store's fee goes on its first order only and later orders of that
                        // store get 0, so summing per order counts each store once; a store
                        // missing from getStoreFees also gets 0. Example: orders of stores 5, 5
                        // and 7 with fees {5: 8.0} get 8.0, 0 and 0.
                        order.setLogisticsFee(storeFee != null && charged.add(order.getStoreId()) ? storeFee : 0);
                    }
                });
    }

    public Observable<List<CouponsInfo>> queryCouponsCount(List<OrderInfo> orders) {
        double amount = 0;
        for (OrderInfo order : orders) {
            // Subtotal of price times quantity, without logistics fees.
            amount += order.getPrice() * order.getNum();
        }
        return data(mService.queryCoupons(storeIds(orders), amount));
    }

    private static String storeIds(List<OrderInfo> orders) {
        StringBuilder ids = new StringBuilder();
        for (OrderInfo order : orders) {
            // Joins store ids with commas and keeps repeats, e.g. "5,5,7".
            ids.append(ids.length() == 0 ? "" : ",").append(order.getStoreId());
        }
        return ids.toString();
    }

    public Observable<BalanceInfo> queryUserBalance() {
        return data(RetrofitManager.getInstance().getUserService().getBalance());
    }

    public Observable<MobileHintBean> queryMobileHint() {
        return data(mService.queryMobileHint());
    }

    public Observable<MobileDiscountBean> queryMobileDiscount() {
        return data(mService.queryMobileDiscount());
    }

    public Observable<ResponseCreateOrderItem> createMobileOrder(int payMethodId, String amount, String remark,
                                                                 String phone, String payPwd) {
        return mService.createMobileOrder(payMethodId, amount, remark, phone, payPwd).map(RxUtil.transformerJson());
    }

    public Observable<ResponseOrderInfo> createRechargeOrder(double amount, int payMethodId) {
        return mService.createRechargeOrder(amount, payMethodId).map(RxUtil.transformerJson());
    }
}
