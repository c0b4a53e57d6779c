/*
 * Drives the short-video detail screen: it loads one video, pages its comments, toggles praise,
 * deletes and sends comments (with image upload inherited from UploadPhotoPresenter) and opens
 * sharing. mVideoInfo is filled only by a successful getShortVideoInfo, and every other action
 * returns early until then, so that call must come first. mCommentList mirrors the top-level
 * comments loaded so far, and its last entry supplies the cursor for the next page. The chosen
 * comment order is stored per video through RealmHelper and read back when the video loads. Each
 * request is registered through addSubscribe.
 */
package com.evmetro.znj.radio.shortvideo.presenter;

import android.app.Activity;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.main.model.FMService;
import com.evmetro.znj.main.model.NewsService;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.photo.choose.UploadPhotoPresenter;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoSet;
import com.evmetro.znj.radio.shortvideo.model.VideoCmtSort;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ShortVDetailPresenter extends UploadPhotoPresenter implements ShortVDetailContact.Presenter {

    private FMService fmService;
    private NewsService newsService;
    private ShortVDetailContact.View mView;
    private ShortVideoPlayItem mVideoInfo;
    private Activity mContext;
    /**
     * Last page that loaded successfully; it changes only in the comment-list onNext, so a failed
     * request leaves it unchanged and the next call asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Sent as orderBy on every comment request and also chooses the paging queryType; this default
     * holds only while no stored sort exists for the video.
     */
    private String cmtSortType = "0";//0时间1热度
    /**
     * Page 1 replaces this list and later pages append to it; deleting a top-level comment removes
     * it here so the cursor stays on a comment that still exists.
     */
    private List<NewsCommentItem> mCommentList;
    private ShortVideoSet shortVideoSet;

    public ShortVDetailPresenter(Activity context, ShortVDetailContact.View view) {
        this.mContext = context;
        this.fmService = RetrofitManager.getInstance().getFMService();
        this.newsService = RetrofitManager.getInstance().getNewsService();
        mView = view;
        mCommentList = new ArrayList<>();
    }


    /**
     * The stored sort is read before the request so that the first comment load after the video
     * arrives uses it. On success the video replaces mVideoInfo and the comment box is shown only
     * when isComment is 1; comments are not fetched here, and a failure goes to the view's error
     * callback.
     */
    @Override
    public void getShortVideoInfo(String videoId) {
        if (fmService != null) {
            //获取评论排列方式
            VideoCmtSort sort = RealmHelper.getShortVCmtSort(videoId);
            if (sort != null) {
                cmtSortType = sort.getSortType();
            }

            addSubscribe(fmService.getShortVideoDetailInfo(videoId, "gdmmVideo")
                    .map(RxUtil.<ShortVideoPlayItem>transformerJson())
                    .compose(RxUtil.<ShortVideoPlayItem>transformerRetryWhen(mView))
                    .subscribeWith(new SimpleDisposableObserver<ShortVideoPlayItem>(mView) {
                                       @Override
                                       public void onNext(ShortVideoPlayItem shortVideoPlayItem) {
                                           super.onNext(shortVideoPlayItem);
                                           mVideoInfo = shortVideoPlayItem;
                                           mView.shwoVideoInfo(mVideoInfo);
                                           mView.showCommntSetting(mVideoInfo.getIsComment() == 1);
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           super.onError(e);
                                           mView.showErrorCallback(e);
                                       }
                                   }

                    ));
        }
    }

    /**
     * Nothing happens when the same order is chosen again. A changed order is saved under the
     * video's id only once the video is loaded, and the comment list is then reloaded from page 1.
     * Before the video loads, only the in-memory order changes, because getFristCommentList
     * returns early.
     */
    @Override
    public void setCommentSort(String sortType) {
        if (!sortType.equals(cmtSortType)) {//排序变了
            cmtSortType = sortType;
            //保存排序方式
            if (mVideoInfo != null) {
                VideoCmtSort sort = new VideoCmtSort();
                sort.setResId(mVideoInfo.getId());
                sort.setSortType(sortType);
                RealmHelper.insertShortVCmtSort(sort);
            }
            getFristCommentList();
        }
    }

    @Override
    public void getFristCommentList() {
        if (mVideoInfo == null)
            return;
        getCommentList(1);
    }

    /**
     * Page 1 sends no cursor. For a later page the id of the last loaded comment becomes latestId,
     * and queryType is 1 for time order or 2 for popularity order; any other order value sends no
     * queryType. Example: page 2 in order "1" with last comment id 88 sends latestId=88,
     * queryType=2, currentPage=2. If the list is empty, a later page sends only currentPage.
     */
    private void getCommentList(final int page) {
        Map<String, String> map = new HashMap<>();
        map.put("service_name", "gdmmComment");
        map.put("resType", "0");
        map.put("orderBy", cmtSortType);
        map.put("resId", mVideoInfo.getId());

        if (page > 1 && mCommentList.size() > 0) {
            map.put("latestId", mCommentList.get(mCommentList.size() - 1).getCommentId());
            if ("0".equals(cmtSortType)) {//按时间排序
                map.put("queryType", "1");
            } else if ("1".equals(cmtSortType)) {//按热度排序
                map.put("queryType", "2");
            }
        }
        map.put("currentPage", String.valueOf(page));
        map.put("pageSize", "10");

        addSubscribe(newsService.getNewsCommentList(map)
                .compose(RxUtil.<JsonCallback<List<NewsCommentItem>>>transformerRetryWhen(mView, "commentList"))
                .subscribeWith(new SimpleDisposableObserver<JsonCallback<List<NewsCommentItem>>>() {
                                   @Override
                                   public void onNext(JsonCallback<List<NewsCommentItem>> listJsonCallback) {
                                       super.onNext(listJsonCallback);
                                       // A response with null data leaves the list as it was, yet
                                       // the page number still advances and the view still
                                       // receives null for that page.
                                       if (listJsonCallback.getData() != null) {
                                           if (page == 1) {
                                               mCommentList.clear();
                                               mCommentList.addAll(listJsonCallback.getData());
                                           } else {
                                               mCommentList.addAll(listJsonCallback.getData());
                                           }
                                       }
                                       currentPage = page;
                                       mView.showCommentList(listJsonCallback.getData(), page);
                                   }
                               }

                ));

    }

    /**
     * Asks for the page after the last one that succeeded; for example, after page 3 has loaded
     * this requests page 4.
     */
    @Override
    public void getNextCommentList() {
        if (mVideoInfo == null)
            return;
        getCommentList(currentPage + 1);
    }

    /**
     * 获取评论配置
     */
    public void getCommentSetting() {
        if (mVideoInfo == null)
            return;
        // The settings request names no video, but it still waits for mVideoInfo. It drives the
        // same comment-box toggle as the video's isComment flag, so whichever response arrives
        // last decides what the view shows; the toggle is on only when isOpenShortVideoComment is
        // "1".
        HashMap<String, Object> params = new HashMap<>();
        params.put("service_name", "gdmmComment");
        params.put("method_name", "getSetting");
        addSubscribe(fmService.getShortVideoSetting(params).compose(RxUtil.<JsonCallback<ShortVideoSet>>transformerRetryWhen())
                .map(RxUtil.<ShortVideoSet>transformerJson())
                .subscribeWith(new SimpleDisposableObserver<ShortVideoSet>() {
                    @Override
                    public void onNext(ShortVideoSet set) {
                        shortVideoSet = set;
                        mView.showCommntSetting("1".equals(set.getIsOpenShortVideoComment()));
                    }
                }));
    }

    @Override
    public void delComment(@Nonnull final NewsCommentItem delComment, @Nullable final NewsCommentItem parentComment) {
        // The delete is keyed only by the comment's id.
        if (mVideoInfo == null)
            return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("service_name", "gdmmComment");
        params.put("resType", "0");
        params.put("id", delComment.getCommentId());
        addSubscribe(fmService.deleteObj(params).compose(RxUtil.<BaseJsonCallback>transformerRetryWhen(mView))
                .map(RxUtil.<Boolean>transformerBaseJson())
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // A reply has its parent's sub-comment count lowered by one instead of
                        // being removed from the list. In both cases the video's total then drops
                        // by one, for example from 5 to 4.
                        if (parentComment == null) {
                            mCommentList.remove(delComment);
                        } else {
                            parentComment.setSubCommentSize(parentComment.getSubCommentSize() - 1);
                        }
                        mView.onDelCommentSucess(delComment, parentComment);
                        int commentCount = mVideoInfo.getCommentNum() - 1;
                        mVideoInfo.setCommentNum(commentCount);
                        mView.showTotalCommentNum(commentCount + "");
                    }
                }));
    }

    /**
     * Toggles praise: a flag of "1" sends "0" and any other value sends "1". The local flag and
     * count change only after the server accepts the request, so a failure leaves them as they
     * were and shows the error.
     */
    @Override
    public void clickPraise() {
        if (mVideoInfo == null)
            return;

        final String isPraise = mVideoInfo.getIsPraise();
        final String updateStatus = "1".equals(isPraise) ? "0" : "1";

        Map<String, String> map = new HashMap<>();
        map.put("videoId", mVideoInfo.getId());
        map.put("status", updateStatus);
        map.put("service_name", "gdmmVideoPraise");
        addSubscribe(fmService.postSave(map).compose(RxUtil.<BaseJsonCallback>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<BaseJsonCallback>(mView) {
                    @Override
                    public void onNext(BaseJsonCallback baseJsonCallback) {
                        super.onNext(baseJsonCallback);
                        String praiseNum = "";
                        if ("1".equals(updateStatus)) {
                            // The count is kept as a string and parsed on each change, for example
                            // "12" becomes "13" when praising and "11" when unpraising.
                            praiseNum = Integer.parseInt(mVideoInfo.getPraiseNum()) + 1 + "";
                            ToastUtil.showShortToast("点赞成功");
                        } else {
                            ToastUtil.showShortToast("取消点赞");
                            praiseNum = Integer.parseInt(mVideoInfo.getPraiseNum()) - 1 + "";
                        }
                        //保存点赞更新值
                        mVideoInfo.setIsPraise(updateStatus);
                        mVideoInfo.setPraiseNum(praiseNum);
                        mView.showPraiseNume(praiseNum, updateStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showErrorCallback(e);
                    }
                }));

    }

    @Override
    public void sendComment(final String message, List<String> images, final boolean isAnonymous, final boolean isReply, final String cmtId) {
        if (mVideoInfo == null)
            return;

        final Map<String, String> map = new HashMap<>();
        map.put("service_name", "gdmmComment");
        map.put("resId", mVideoInfo.getId());//资源id
        map.put("resType", "0");//资源类型
        map.put("content", message);//评论内容
        map.put("bcImgIds", "0");//图片id
        map.put("type", isReply ? "2" : "1");//评论类型 1评论 2 回复
        map.put("isAnonymous", isAnonymous ? "1" : "0");//是否匿名 0否1是
        if (isReply) {
            map.put("commentId", cmtId);
        }
        if (images == null) {
            images = new ArrayList<>();
        }
        // The upload emits the image ids, and each emission builds a fresh copy of the base map
        // before saving the comment, so the shared map is never changed. A value of "-1" keeps
        // bcImgIds at "0"; any other value replaces it.
        addSubscribe(compressAndUpload(images, 9).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String imageIds) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.putAll(map);
                if (!"-1".equals(imageIds)) {
                    params.put("bcImgIds", imageIds);
                }
                return fmService.postSave(params).map(RxUtil.<Object>transformerBaseJson());
            }
        }).compose(RxUtil.<Boolean>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                mView.onSendCommentSucess();
                //修改评论数
                if (mVideoInfo.getIsExamine() == 0) {
                    int commentNum = mVideoInfo.getCommentNum() + 1;
                    mVideoInfo.setCommentNum(commentNum);
                    mView.showTotalCommentNum(commentNum + "");
                }
                ToastUtil.showSuccessWithMsg(mContext.getResources().getString(mVideoInfo.getIsExamine() == 1 ? R.string.forum_post_is_audio : R
                        .string.forum_post_is_audio1));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));


    }

    /**
     * Like the base class's shareShortVideo, but it reads the loaded video. The values are
     * captured when the dialog is set up, so a later praise or comment update does not change what
     * is shared.
     */
    @Override
    public void clickShare() {
        if (mVideoInfo == null)
            return;

        DialogUtil.showShareDialog(mContext, new DialogUtil.OnShareListener() {
            String shareImgUrl = mVideoInfo.getVideoImgUrl();
            String shareSharedTitle = mVideoInfo.getTitle();
            String shareContent = mVideoInfo.getContent();
            String shareUrl = ShareUtil.getShareUrl(ShareEnum.FM_SHORT_VIDEO, mVideoInfo.getId());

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
}
