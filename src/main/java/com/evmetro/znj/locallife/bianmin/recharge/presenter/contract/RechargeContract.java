/*
 * Groups the presenter and view interfaces for the mobile recharge screen; Presenter adds nothing
 * to BasePresenter, and the view receives balance, discount, pay options, order and payment
 * results.
 */
package com.evmetro.znj.locallife.bianmin.recharge.presenter.contract;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.locallife.bianmin.model.MobileDiscountBean;
import com.evmetro.znj.locallife.bianmin.model.MobileHintBean;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.recharge.PaymentInfo;

import java.util.List;

public class RechargeContract {

    public interface Presenter extends BasePresenter {
    }

    public interface MobileRechargeView extends BaseView<Presenter> {
        /**
         * Balance and hint data arrive together in one call.
         */
        void showUserBalance(BalanceInfo data, MobileHintBean mobileHintBean);

        void showMobileDiscountInfo(MobileDiscountBean enty);

        void checkOrderSuccess();

        void paySuccess(ResponseOrderInfo payInfo);

        void showPayingIndicator();

        void hidePayingIndicator();

        void showOnlinePayOptions(List<PaymentInfo> paymentInfoList);

        /**
         * Passes the created order together with an int position.
         */
        void onCreateOrderSuccess(ResponseCreateOrderItem item, int positon);

        /**
         * Receives a message string to show in a pay-password error dialog.
         */
        void showPayPwdErrorDialog(String msg);
    }
}
