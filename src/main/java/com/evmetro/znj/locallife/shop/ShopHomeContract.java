/*
 * View and presenter interfaces for the shop home screen; the view shows shop info, the
 * unread-message marker and the share dialog.
 */
package com.evmetro.znj.locallife.shop;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

public class ShopHomeContract {

    public interface View extends BaseView<Presenter> {
        void showShopInfo(ShopInfoBean shopInfoBean);

        void isShowMessagePoint(int isHasNotReadMsg, int notReadMsgNum);

        void showShareDialog();
    }

    public interface Presenter extends BasePresenter {
    }
}
