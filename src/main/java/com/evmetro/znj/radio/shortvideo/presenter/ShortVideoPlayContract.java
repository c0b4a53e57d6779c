/*
 * Pairs the presenter and view interfaces for a short-video playback screen, which pages through
 * videos, shares, praises and counts clicks.
 */
package com.evmetro.znj.radio.shortvideo.presenter;

import android.content.Context;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;

import java.util.List;

public class ShortVideoPlayContract {
    public interface Presenter extends BasePresenter {
        /**
         * isInit is passed through to View.showContent so the view can tell a first load from a
         * later page.
         */
        void getShorVideoList(String catId, int queryType,String latestId,boolean isInit);
        void getShortVideoInfo(Context context, String id);
        void share(Context context,ShortVideoPlayItem item);
        void praise(int position, ShortVideoPlayItem playItem);
        void addClickHandle(String id);
    }

    public interface View extends BaseView<Presenter> {
        void showContent(List<ShortVideoPlayItem> shortVideoPlayItems, boolean isInit);
        void showPraiseSuccess(int pos, boolean isPraise);
        void showListError();
    }
}
