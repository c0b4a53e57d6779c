/*
 * Pairs the presenter and view interfaces for a screen that lists short videos, loads them by
 * category and paging id, shares an item and records praise.
 */
package com.evmetro.znj.radio.shortvideo.presenter;

import android.content.Context;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;

import java.util.List;

public class ShortVideoItemContract {
    public interface Presenter extends BasePresenter {
        void getShorVideoList(String catId, int queryType, String latestId);
        void share(Context context,ShortVideoPlayItem item);
        void getShortVideoInfo(Context context, String id);
        /**
         * pos is handed back unchanged in View.showPraiseSuccess so the view can find the item to
         * update.
         */
        void praise(int pos, ShortVideoPlayItem playItem);
    }
    public interface View extends BaseView<Presenter> {
        void showContent(List<ShortVideoPlayItem> data);
        void showError();
        void showPraiseSuccess(int pos, boolean isPraise);
    }
}
