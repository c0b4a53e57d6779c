/*
 * Drives a short-video playback screen through request streams from the base class, each
 * registered with addSubscribe. List loads run without a loading indicator and report results
 * together with the caller's isInit flag. Detail loads show the indicator and share the item once
 * it arrives. Praise reports the new state for a position, and click counting sends the id and
 * discards the reply.
 */
package com.evmetro.znj.radio.shortvideo.presenter;

import android.content.Context;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

public class ShortVideoPlayPresenter extends BaseShortVideoPresenter implements ShortVideoPlayContract.Presenter {

    private final ShortVideoPlayContract.View mView;

    public ShortVideoPlayPresenter(ShortVideoPlayContract.View mView) {
        this.mView = mView;
    }


    @Override
    public void getShorVideoList(String catId, int queryType, String latestId, boolean isInit) {
        // No loading indicator is applied here, unlike the detail request; failures go to
        // showListError rather than the error callback.
        addSubscribe(getShorVideoPlayList(catId,queryType,latestId).subscribeWith(
                new SimpleDisposableObserver<List<ShortVideoPlayItem>>(){
                    @Override
                    public void onNext(List<ShortVideoPlayItem> shortVideoPlayItems) {
                        super.onNext(shortVideoPlayItems);
                        mView.showContent(shortVideoPlayItems,isInit);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showListError();
                    }
                }));
    }

    @Override
    public void getShortVideoInfo(Context context,String id) {
        addSubscribe(getShortVideoDetailInfo(id).compose(RxUtil.applyLoadingIndicator(mView))
                  .subscribeWith(new SimpleDisposableObserver<ShortVideoPlayItem>(mView) {

                      @Override
                      public void onNext(ShortVideoPlayItem item) {
                          super.onNext(item);
                          share(context, item);
                      }

                      @Override
                      public void onError(Throwable e) {
                          super.onError(e);
                          // After the base observer has handled the error, the throwable itself is
                          // passed to the view's showErrorCallback.
                          mView.showErrorCallback(e);
                      }
                  }));
    }

    @Override
    public void praise(int pos, ShortVideoPlayItem playItem) {
        addSubscribe(praiseShortVideo(playItem).subscribeWith(new SimpleDisposableObserver<Boolean>() {

            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                // The new state is true only when the current flag is exactly "0"; "1", null or
                // any other value gives false.
                boolean isPraise = "0".equals(playItem.getIsPraise()) ? true : false;
                mView.showPraiseSuccess(pos, isPraise);
            }

        }));
    }

    @Override
    public void share(Context context, ShortVideoPlayItem item) {
        shareShortVideo(context, item);
    }

    @Override
    public void addClickHandle(String id) {
        // The reply is unwrapped by transformerBaseJson and retried by transformerRetryWhen; the
        // observer overrides nothing, so both success and failure are left to its defaults.
        addSubscribe(RetrofitManager.getInstance().getFMService().addClickNum("gdmmVideo","addClickNum",id)
                            .map(RxUtil.transformerBaseJson())
                            .compose(RxUtil.transformerRetryWhen())
                            .subscribeWith(new SimpleDisposableObserver<Boolean>()));
    }
}
