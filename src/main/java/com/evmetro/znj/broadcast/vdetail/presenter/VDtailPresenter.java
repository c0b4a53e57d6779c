/*
 * Loads a radio or TV live program's detail, shows it, and starts playback on the player
 * controller. It then pages the controller's message history into the view, 20 messages at a time.
 * Sending requires login. The other calls forward lifecycle events to the view or the controller.
 * onDestroy stops the stream and disposes the pending requests.
 */
package com.evmetro.znj.broadcast.vdetail.presenter;

import android.content.res.Configuration;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.butel.media.entity.MessageInfo;
import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.broadcast.video.model.VideoLiveInfoItem;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

public class VDtailPresenter extends RxPresenter implements VDetailContract.Presenter {

    private static final int PAGE_SIZE = 20;

    private final VDetailContract.View mView;
    private final FragmentActivity mActivity;
    private final PlayerCallViewController mController;
    /**
     * Last history page shown. It resets to 1 on each successful detail load and rises only when a
     * further page is non-empty.
     */
    private int currentPage = 1;

    public VDtailPresenter(VDetailContract.View view, FragmentActivity activity, PlayerCallViewController controller) {
        mView = view;
        mActivity = activity;
        mController = controller;
    }

    public void onInit(String videoId, VideoLiveInfoItem.BcProgramLiveListBean info, final String tvLiveId) {
        // A non-empty tvLiveId picks the TV path, sending "gdmmTvLive" with tvLiveId; otherwise
        // "bcProgramLive" is sent with videoId.
        boolean isTv = !TextUtils.isEmpty(tvLiveId);
        addSubscribe(RetrofitManager.getInstance().getFMService()
                .getTvLiveDetail(isTv ? "gdmmTvLive" : "bcProgramLive", isTv ? tvLiveId : videoId)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<VideoLiveInfoItem.BcProgramLiveListBean>(mView) {
                    @Override
                    public void onNext(VideoLiveInfoItem.BcProgramLiveListBean live) {
                        mView.showData(live);
                        // Only status 1 passes the live URL; any other status starts with a null
                        // URL.
                        mController.startLive(live.getId(), live.getLiveStatus() == 1 ? live.getLiveUrl() : null);
                        mView.showLiveStatus(live.getLiveStatus());
                        // Reset before loading page 1, so getMoreComment continues from page 2
                        // after a reload.
                        currentPage = 1;
                        mView.refreshMessages(mController.getHistoryMessages(1, PAGE_SIZE), true, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lets the base observer handle the error before the view shows its
                        // network error state.
                        super.onError(e);
                        mView.showNetError(false);
                    }
                }));
    }

    public void getMoreComment() {
        // With currentPage 3 this asks for page 4. If that page is empty, the view is told there
        // is no more and currentPage stays 3, so a later call tries page 4 again.
        List<MessageInfo> history = mController.getHistoryMessages(currentPage + 1, PAGE_SIZE);
        if (history.isEmpty()) {
            mView.setHasMoreComment(1);
            return;
        }
        currentPage++;
        mView.refreshMessages(history, true, false);
    }

    public void sendTxtOrPics(String msg, List<String> imgs) {
        // When not logged in, the user is sent to login and this message is dropped, not queued.
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(mActivity);
            return;
        }
        // The sender is identified by the phone number kept in shared preferences.
        MessageInfo message = new MessageInfo(SharedPreferenceManager.instance().getPhone(), msg, imgs);
        mController.sendMessage(message);
        // Reports success as soon as sendMessage returns.
        mView.sendMsgSucess(message);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mController.requestLayout();
    }

    public void onResume() {
        mView.refreshLoginStatus();
    }

    public void back() {
        mView.exit();
    }

    public void onDestroy() {
        // Stops the stream before disposing the subscriptions.
        mController.stopLive();
        unSubscribe();
    }
}
