/*
 * Drives a short-video list screen from request streams built by the base class. Each stream is
 * registered with addSubscribe, and its result goes to the single view given at construction.
 * Listing shows a loading indicator and reports either the items or an error. The info request
 * fetches an item's details and then shares them, and praise reports the new praise state for a
 * list position.
 */
package com.evmetro.znj.radio.shortvideo.presenter;

import android.content.Context;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

public class ShortVideoItemPresenter extends BaseShortVideoPresenter implements ShortVideoItemContract.Presenter {

    private ShortVideoItemContract.View mView;

    public ShortVideoItemPresenter(ShortVideoItemContract.View view) {
        mView = view;
    }

    @Override
    public void getShorVideoList(String catId, int queryType, String latestId) {
        // The loading indicator and the observer are both tied to mView, and each override calls
        // super first so the base observer's handling runs before showContent or showError.
        addSubscribe(getShorVideoPlayList(catId,queryType,latestId).compose(RxUtil.applyLoadingIndicator(mView))
                .subscribeWith(new SimpleDisposableObserver<List<ShortVideoPlayItem>>(mView){

                    @Override
                    public void onNext(List<ShortVideoPlayItem> shortVideoPlayItems) {
                        super.onNext(shortVideoPlayItems);
                        mView.showContent(shortVideoPlayItems);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showError();
                    }
                }));
    }

    @Override
    public void share(Context context, ShortVideoPlayItem item) {
        shareShortVideo(context, item);
    }

    @Override
    public void getShortVideoInfo(Context context, String id) {
        addSubscribe(getShortVideoDetailInfo(id).compose(RxUtil.applyLoadingIndicator(mView))
                .subscribeWith(new SimpleDisposableObserver<ShortVideoPlayItem>(){

                            @Override
                            public void onNext(ShortVideoPlayItem item) {
                                super.onNext(item);
                                // Sharing happens only after the details arrive; failures reach
                                // only the default observer, which here is built without the view.
                                share(context,item);
                            }
                        }));
    }

    @Override
    public void praise(int pos, ShortVideoPlayItem playItem) {
        addSubscribe(praiseShortVideo(playItem).subscribeWith(new SimpleDisposableObserver<Boolean>(){

                            @Override
                            public void onNext(Boolean aBoolean) {
                                super.onNext(aBoolean);
                                // The new state is the reverse of the item's current flag: "1"
                                // gives false, while "0", null or any other value gives true.
                                boolean isPraise = "1".equals(playItem.getIsPraise()) ? false : true;
                                mView.showPraiseSuccess(pos,isPraise);
                            }
                        }));
    }

}
