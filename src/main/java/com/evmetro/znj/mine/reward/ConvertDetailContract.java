/*
 * Presenter and view contract for the convert detail screen: the view shows the loaded detail,
 * starts payment and shows a pay password error message.
 */
package com.evmetro.znj.mine.reward;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.mine.reward.bean.ConvertDetailBean;

public class ConvertDetailContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView<Presenter> {
        void showContent(ConvertDetailBean bean);

        void toPayHandle();

        void showPayPwdErrorDialog(String msg);
    }
}
