/*
 * Drives the mobile top-up screen. It loads payment options, balance, hint and discount data,
 * checks an order before it is placed, and runs the flow from password to payment. Every request
 * is registered through addSubscribe, and results reach the view through NextObserver. The payment
 * flow chains order creation, the payment-parameter lookup and the MMPay request, and it reports
 * success only when the payment returns true.
 */
package com.evmetro.znj.locallife.bianmin.recharge.presenter;

import android.app.Activity;
import android.support.v4.util.Pair;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.locallife.pay.NextObserver;
import com.evmetro.znj.locallife.bianmin.model.MobileDiscountBean;
import com.evmetro.znj.locallife.bianmin.model.MobileHintBean;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.RechargeContract;
import com.evmetro.znj.locallife.pay.PayPasswordDialog;
import com.evmetro.znj.locallife.pay.PayRequest;
import com.evmetro.znj.locallife.pay.entity.RequestPayParamItem;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.RxUtil;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.List;

public class RechargePresenter extends RxPresenter implements RechargeContract.Presenter {
    /**
     * Server error code that gets a dedicated password-error dialog instead of the generic error
     * handling.
     */
    public static final int PAY_PASSWORD_ERROR = 30020;
    /**
     * Order type code sent with the payment-parameter request for this order.
     */
    private static final int HUAFEI = 5;
    private final RechargeContract.MobileRechargeView mView;
    private final PayRequest mPayRequest = new PayRequest();

    public RechargePresenter(RechargeContract.MobileRechargeView view) {
        mView = view;
        // The presenter registers itself with the view when it is constructed.
        mView.setPresenter(this);
    }

    public void queryOnlinePayOptions(MMPay mmPay) {
        addSubscribe(mPayRequest.queryOnlinePayOptions(mmPay)
                .subscribeWith(new NextObserver<List<PaymentInfo>>(mView, mView::showOnlinePayOptions)));
    }

    public void getUserBalanceAndMobileDiscount() {
        // zipWith waits for both balance and hint and pairs them, so showUserBalance fires once,
        // after both arrive; if either request fails, no pair is delivered.
        addSubscribe(mPayRequest.queryUserBalance().zipWith(mPayRequest.queryMobileHint(), Pair::create)
                .subscribeWith(new NextObserver<Pair<BalanceInfo, MobileHintBean>>(mView,
                        balanceAndHint -> mView.showUserBalance(balanceAndHint.first, balanceAndHint.second))));
        // The discount is requested separately, so its result does not wait on the other two
        // requests.
        addSubscribe(mPayRequest.queryMobileDiscount()
                .subscribeWith(new NextObserver<MobileDiscountBean>(mView, mView::showMobileDiscountInfo)));
    }

    public void checkGoodsBeforeOrder(int type, String code, int productId, int productNum, String amount) {
        RequestPayParamItem item = new RequestPayParamItem.Builder().setType(type).setCode(code)
                .setProductId(productId).setPorudctNum(productNum).setRemark(amount).build();
        addSubscribe(mPayRequest.checkBeforeShopping(item).compose(RxUtil.applySchedulers())
                .subscribeWith(new NextObserver<Boolean>(mView, ok -> mView.checkOrderSuccess())));
    }

    public void orderHuaFei(MMPay mmPay, int payMethodId, String amount, String remark, String phone) {
        // mView must be an Activity for this cast; the order request starts only inside the
        // dialog's password callback.
        PayPasswordDialog.show((Activity) mView, password -> addSubscribe(
                mPayRequest.createMobileOrder(payMethodId, amount, remark, phone, password)
                        .flatMap(item -> mPayRequest.queryOnlinePaymentParams(payMethodId, null, HUAFEI,
                                item.getOrderInfo().getOrderIdForBank(), item.getOrderInfo().getParentOrderSn())
                                .flatMap(params -> mmPay.requestMMPay(params).filter(paid -> paid).toObservable())
                                .map(paid -> item))
                        .compose(RxUtil.applySchedulers())
                        .doOnSubscribe(d -> mView.showPayingIndicator())
                        .doFinally(mView::hidePayingIndicator)
                        .subscribeWith(new NextObserver<ResponseCreateOrderItem>(mView,
                                item -> mView.onCreateOrderSuccess(item, 0)) {
                            @Override
                            public void onError(Throwable e) {
                                // A wrong-password code shows the server's message in its own
                                // dialog; every other error takes NextObserver's default path.
                                if (e instanceof ApiException && ((ApiException) e).getCode() == PAY_PASSWORD_ERROR) {
                                    mView.showPayPwdErrorDialog(((ApiException) e).getDisplayMessage());
                                } else {
                                    super.onError(e);
                                }
                            }
                        })));
    }
}
