/*
 * Declares the view and presenter pair for the order-confirmation screen. The activity calls the
 * presenter to create orders and query coupons, addresses, shipping fees and payment options, and
 * the presenter answers through the view methods with data or the payment outcome.
 */
package com.evmetro.znj.locallife.pay;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.locallife.pay.entity.RequestPayParamItem;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.List;

public class PayContract {

    public interface View extends BaseView<Presenter> {
        void showRecipientAddress(AddressItemBean addressBean);
        void showOrderContent(List<OrderInfo> mOrderList);
        void showCouponsCounts(int count);
        void showOnlinePayOptions(List<PaymentInfo> paymentInfoList);
        void onPaySuccessCallback(String parentOrderSn);
        void onPayCancelOrFailure();
    }

    /**
     * Package-private, so only classes in this package can implement or call it directly.
     */
    interface Presenter extends BasePresenter {
        void createBuynowOrderFromServer(MMPay mMPay, RequestPayParamItem item);
        void createShoppingCartOrderFromServer(MMPay sMMPay, RequestPayParamItem item);
        void getCouponsCount(List<OrderInfo> orderInfos);
        void queryDefaultAddress();
        void queryShippingFee(List<OrderInfo> mOrderList, int addressId);
        void queryOnlinePayOptions(MMPay sMMPay);
    }
}
