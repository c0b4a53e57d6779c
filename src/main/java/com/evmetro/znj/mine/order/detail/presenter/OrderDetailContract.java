/*
 * Defines the order detail screen's contract. The view shows the loaded order and reacts to
 * confirmed receipt (given its products), to deletion and to cancellation. The presenter adds
 * nothing to BasePresenter.
 */
package com.evmetro.znj.mine.order.detail.presenter;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.mine.order.OrderDetailInfo;

import java.util.List;

public class OrderDetailContract {

    public interface View extends BaseView<Presenter> {
        void showContent(OrderDetailInfo detailInfo);

        void showConfirmReceiptGoodsSuccess(List<ProductInfo> list);

        void showDeleteOrderSuccess();

        void onCancel();
    }

    public interface Presenter extends BasePresenter {
    }
}
