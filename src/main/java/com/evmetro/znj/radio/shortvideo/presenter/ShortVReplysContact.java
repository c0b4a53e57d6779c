/*
 * Contract for short video comment replies: the presenter loads replies for a resource and comment
 * and deletes comments; the view receives the reply list and the deletion result, with the list
 * position passed back.
 */
package com.evmetro.znj.radio.shortvideo.presenter;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.news.model.NewsCommentItem;

import java.util.List;

public class ShortVReplysContact {
    public interface Presenter extends BasePresenter {
        void getReplys(String resId, String commentId);

        void deleteComment(String commentId, int position);
    }

    public interface View extends BaseView<Presenter> {
        void showReplysList(List<NewsCommentItem> replys);

        void onDelCommentSucess(String commentId, int position);
    }
}
