/*
 * Contract between the short-video detail screen and its presenter. The view forwards user actions
 * to Presenter: load the video, change the comment sort, page through comments, delete, praise,
 * send and share. Presenter pushes results back through the View callbacks. The two interfaces are
 * nested so that each can name the other as Presenter and View.
 */
package com.evmetro.znj.radio.shortvideo.presenter;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;

import java.util.List;

public class ShortVDetailContact {
    public interface Presenter extends BasePresenter {
        void getShortVideoInfo(String videoId);

        void setCommentSort(String sortType);

        void getFristCommentList();

        void getNextCommentList();

        void delComment(NewsCommentItem delComment, NewsCommentItem parentComment);

        void clickPraise();

        void sendComment(String message, List<String> images, boolean isAnonymous, boolean isReply, String cmtId);

        void clickShare();
    }

    public interface View extends BaseView<Presenter> {
        void shwoVideoInfo(ShortVideoPlayItem item);

        void showCommntSetting(boolean show);

        void showCommentList(List<NewsCommentItem> commentList, int pageIndex);

        void onDelCommentSucess(NewsCommentItem comment, NewsCommentItem parent);

        void showTotalCommentNum(String commentNum);

        void showPraiseNume(String praiseNum, String isPraise);

        void onSendCommentSucess();
    }
}
