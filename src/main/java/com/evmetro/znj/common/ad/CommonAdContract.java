/*
 * MVP contract for the ad landing screen. The view exposes two forum permission checks. The
 * presenter offers the actions an ad can lead to: claiming a coupon or red bag, loading a post or
 * forum module by id, and logging the user's action on an ad bean.
 */
package com.evmetro.znj.common.ad;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.community.forum.model.ForumDetailBaseInfoBean;
import com.evmetro.znj.community.forum.model.ForumDetailInfo;

public interface CommonAdContract {

    interface View extends BaseView<Presenter> {
        void checkCartPermission(ForumDetailInfo forumDetailInfo);

        void checkForumMoudle(ForumDetailBaseInfoBean forumDetailBaseInfoBean);
    }

    interface Presenter extends BasePresenter {
        void directGetCoupon(String couponId);

        void directGetRedBag(String redBagId);

        void getFmPostDetail(int postId);

        void getForumCartDetailById(String postId);

        void getForumMoudleDetailById(String moduleId);

        void userActionLog(BaseAdBean bean);
    }
}
