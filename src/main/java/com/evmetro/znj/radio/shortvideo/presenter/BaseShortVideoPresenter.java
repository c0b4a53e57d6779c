/*
 * Supplies short-video presenters with shared server calls built on one FMService taken from
 * RetrofitManager in the constructor. The list, praise and detail helpers only build request
 * parameters and return Observables passed through RxUtil's JSON and retry transformers. Nothing
 * is subscribed here, so subclasses must subscribe and own those subscriptions. shareShortVideo is
 * the one helper that acts directly: it opens a share dialog whose WeChat callbacks post the
 * item's link, title and image.
 */
package com.evmetro.znj.radio.shortvideo.presenter;

import android.content.Context;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.main.model.FMService;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseShortVideoPresenter extends RxPresenter {

    private FMService fmService;

    public BaseShortVideoPresenter() {
        fmService = RetrofitManager.getInstance().getFMService();
    }

    /**
     * Every call asks for a fixed page of 10 under the gdmmVideo service. latestId is added only
     * when it is not empty, so a null or empty value sends the request without that key.
     */
    protected Observable<List<ShortVideoPlayItem>> getShorVideoPlayList(String catId, int queryType, String latestId) {
        Map<String, Object> map = new HashMap<>();
        map.put("service_name", "gdmmVideo");
        map.put("catId", catId);
        map.put("queryType", queryType);
        map.put("pageSize", 10);
        if (!StringUtils.isEmpty(latestId)) {
            map.put("latestId", latestId);
        }
        return fmService.getVideoPlayList(map)
                        .map(RxUtil.<List<ShortVideoPlayItem>>transformerJson())
                        .compose(RxUtil.<List<ShortVideoPlayItem>>transformerRetryWhen());
    }

    /**
     * The listener's fields are read from videoInfo once, when the dialog is set up, so later
     * changes to the item are not seen by either share target.
     */
    protected void shareShortVideo(Context context, ShortVideoPlayItem videoInfo) {
        DialogUtil.showShareDialog(context, new DialogUtil.OnShareListener() {
            String shareImgUrl = videoInfo.getVideoImgUrl();
            String shareSharedTitle = videoInfo.getTitle();
            String shareContent = videoInfo.getContent();
            String shareUrl = ShareUtil.getShareUrl(ShareEnum.FM_SHORT_VIDEO, videoInfo.getId());
            @Override
            public void shareToWeChatFriend() {
                ShareUtil.getInstance().shareToWeChatSession(shareUrl, shareSharedTitle, shareContent, shareImgUrl);
            }

            @Override
            public void shareToWeChatFriendCircle() {
                ShareUtil.getInstance().shareToWeChatTimeline(shareUrl, shareSharedTitle, shareSharedTitle, shareImgUrl);
            }
        });
    }

    /**
     * The status sent is the inverse of the current praise flag: "0" sends "1" and any other value
     * sends "0". The item itself is not changed here, so the caller must update its praise flag
     * and count after the request succeeds.
     */
    protected Observable<Boolean> praiseShortVideo(ShortVideoPlayItem videoInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("service_name", "gdmmVideoPraise");
        map.put("videoId", "" + videoInfo.getId());
        map.put("status", videoInfo.getIsPraise().equals("0") ? "1" : "0");//1,赞贴，0反赞
        return fmService.postSave(map).map(RxUtil.<Object>transformerBaseJson()).compose
                (RxUtil.<Boolean>transformerRetryWhen());
    }

    protected Observable<ShortVideoPlayItem> getShortVideoDetailInfo(String videoId) {
        return fmService.getShortVideoDetailInfo(videoId, "gdmmVideo")
                .map(RxUtil.<ShortVideoPlayItem>transformerJson())
                .compose(RxUtil.<ShortVideoPlayItem>transformerRetryWhen());
    }
}
