/*
 * Pairs the live-detail presenter marker with the view callbacks it drives: program data, live
 * status, message paging, sending, sharing, login refresh and network errors.
 */
package com.evmetro.znj.broadcast.vdetail.presenter;

import com.butel.media.entity.MessageInfo;
import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.broadcast.video.model.VideoLiveInfoItem;

import java.util.List;

public class VDetailContract {
    public interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView<Presenter> {
        void showData(VideoLiveInfoItem.BcProgramLiveListBean info);

        /**
         * VDtailPresenter passes 1 when the next history page comes back empty.
         */
        void setHasMoreComment(int state);

        /**
         * VDtailPresenter passes isRefresh true for the first history page after a load, and false
         * for each later page.
         */
        void refreshMessages(List<MessageInfo> msgs, boolean isHis, boolean isRefresh);

        void exit();

        void showLiveStatus(int status);

        void sendMsgSucess(MessageInfo msg);

        void share();

        void refreshLoginStatus();

        /**
         * The presenter passes false when the initial detail load fails.
         */
        void showNetError(boolean isLoadMore);
    }
}
