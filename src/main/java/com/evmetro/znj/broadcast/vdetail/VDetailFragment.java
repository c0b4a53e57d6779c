/*
 * Shows a live video broadcast's message list with paging, its live or not-live status, comment
 * sending and a share dialog. newInstance packs the live item and ids into arguments, and onCreate
 * reads them back. onViewCreated sets up the list, then creates the presenter and calls onInit.
 * The presenter reports back through the View callbacks such as showData, refreshMessages,
 * setHasMoreComment, showLiveStatus, sendMsgSucess and showNetError. Lifecycle events are
 * forwarded to the presenter, and every empty or non-empty state goes through checkIsEmpty.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.butel.media.entity.MessageInfo;
import com.butel.media.ui.PlayerCallViewController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.vdetail.adapter.MessageAdapter;
import com.evmetro.znj.broadcast.vdetail.presenter.VDetailContract;
import com.evmetro.znj.broadcast.vdetail.presenter.VDtailPresenter;
import com.evmetro.znj.broadcast.video.model.VideoLiveInfoItem;
import com.evmetro.znj.common.error.ErrorData;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/**
 * Calls in this class go to the concrete vDtailPresenter field, created in onViewCreated, not to
 * the presenter type named in the generic parameter.
 */
public class VDetailFragment extends MessageFragment<VDetailContract.Presenter> implements VDetailContract.View{

    protected String videoId;
    protected String tvLiveId;
    View viewInputMask;
    PullToRefreshRecyclerView mPullRecyclerViewLayout;
    TextView tvNewMsg;
    protected RecyclerView mRecyclerView;
    protected MessageAdapter messageAdapter;

    PlayerCallViewController mController;

    ErrorView mLayoutEmpty;
    TextView mLiveChannelName;
    private VDtailPresenter vDtailPresenter;
    protected VideoLiveInfoItem.BcProgramLiveListBean videoLiveInfo;

    SimpleDraweeView mNoLiveImg;
    FrameLayout mNoLiveContainer;
    TextView mTvLiveStatus;

    /**
     * The bundle keys must match those read in onCreate; null values are stored as given.
     */
    public static VDetailFragment newInstance(VideoLiveInfoItem.BcProgramLiveListBean liveItem, String videoId, String tvLiveId) {

        VDetailFragment fragment = new VDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_key_object", liveItem);
        bundle.putString("intent_key_string", videoId);
        bundle.putString("intent_live_tv_id", tvLiveId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read on its own, so an absent key leaves that field null. A null or empty
        // tvLiveId later selects the radio share URL.
        if (getArguments() != null) {
            if (getArguments().containsKey("intent_key_string")) {
                videoId = getArguments().getString("intent_key_string");
            }
            if (getArguments().containsKey("intent_key_object")) {
                videoLiveInfo = getArguments().getParcelable("intent_key_object");
            }

            if (getArguments().containsKey("intent_live_tv_id")) {
                tvLiveId = getArguments().getString("intent_live_tv_id");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_live_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty view is tied to the pull layout and shows the no-message tip; checkIsEmpty and
        // showNetError switch it between its normal, empty and error states.
        mLayoutEmpty.setData(ErrorData.builder().setEmptyTipMsg(getString(R.string.fm_live_no_message)), mPullRecyclerViewLayout);
        mPullRecyclerViewLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

            // Pull-down does nothing. Only pulling up asks the presenter for older comments, and
            // the result comes back through refreshMessages or setHasMoreComment.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                vDtailPresenter.getMoreComment();
            }
        });
        mRecyclerView = mPullRecyclerViewLayout.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new MessageAdapter(getActivity());
        mRecyclerView.setAdapter(messageAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // New messages are revealed by scrolling to position 0, so once scrolling stops
                // with item 0 at the top, the new-message hint has been seen and is hidden.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItem == 0) {
                        tvNewMsg.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Runs before the presenter exists, so the empty tip shows until the first messages
        // arrive.
        checkIsEmpty();

        // The presenter is created last because onInit may call the View callbacks, which need the
        // adapter, list and empty view set up above.
        vDtailPresenter = new VDtailPresenter(this, getActivity(), mController);
        vDtailPresenter.onInit(videoId, videoLiveInfo, tvLiveId);
    }

    protected void scrollToFirstPosition() {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        vDtailPresenter.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        vDtailPresenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        vDtailPresenter.onResume();
    }

    public void clicviewInputMask(View v) {
        ToastUtil.showShortToast("该直播暂不支持评论");
    }

    public void clickBack(View v) {
        exit();
    }

    public void clickShare(View v) {
        share();
    }

    public void back() {
        vDtailPresenter.back();
    }

    @Override
    protected void sendComment(String msg, List<String> imgs) {
        vDtailPresenter.sendTxtOrPics(msg, imgs);
    }

    void clickNewMsg() {
        tvNewMsg.setVisibility(View.GONE);
        scrollToFirstPosition();
    }

    // View
    @Override
    public void showData(VideoLiveInfoItem.BcProgramLiveListBean info) {
        videoLiveInfo = info;
        if ("1".equals(info.getIsComment())) {
            // "1" means commenting is disabled for this live
            this.viewInputMask.setVisibility(View.VISIBLE);
            setIsComment(false);
        }

        if (mLiveChannelName != null) {
            mLiveChannelName.setText(info.getName());
        }
    }

    @Override
    public void setHasMoreComment(int state) {
        if (mPullRecyclerViewLayout != null) {
            mPullRecyclerViewLayout.onRefreshComplete();
            // State 1 only shows a toast and leaves paging on. State 2 disables pulling, so
            // getMoreComment is not called again. Any other value only stops the spinner.
            if (state == 1) {
                ToastUtil.showShortToast("暂无更多评论");
            } else if (state == 2) {
                mPullRecyclerViewLayout.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        }
    }

    @Override
    public void refreshMessages(List<MessageInfo> msgs, boolean isHis, boolean isRefresh) {

        // A refresh replaces the list; otherwise the messages are appended to what is already
        // shown.
        if (isRefresh) {
            messageAdapter.clear();
        }

        messageAdapter.appendAll(msgs);

        if (!isHis) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition returns -1 for an empty list, and the <= 0 check treats
            // that as being at the top.
            boolean isAtFirstPosition = firstPosition <= 0;
            // Only for live messages that are not a refresh: if the user has scrolled down to item
            // 5, the hint appears and the list stays put; at item 0 the hint stays hidden and the
            // list is pinned to the top.
            if (!isRefresh) {
                tvNewMsg.setVisibility(isAtFirstPosition ? View.GONE : View.VISIBLE);
            }
            if (isAtFirstPosition) {
                scrollToFirstPosition();
            }
        }

        checkIsEmpty();

        mPullRecyclerViewLayout.onRefreshComplete();
    }

    @Override
    public void exit() {
        getActivity().finish();
    }

    @Override
    public void showLiveStatus(int status) {

        // With no controller the status is ignored. Statuses 0 and 2 both hide the player and show
        // the logo panel, differing only in text; 1 shows the player. Other values change nothing.
        // The logo comes from videoLiveInfo, set from arguments or by showData.
        if (mController == null) {
            return;
        }

        if (status == 0) {//直播未开始
            mController.setVisibility(View.GONE);
            mNoLiveContainer.setVisibility(View.VISIBLE);
            mNoLiveImg.setImageURI(videoLiveInfo.getLogo());
            mTvLiveStatus.setText(R.string.video_live_list_wait_start);

        } else if (status == 1) {//正在直播
            mController.setVisibility(View.VISIBLE);
            mNoLiveContainer.setVisibility(View.GONE);

        } else if (status == 2) {
            mTvLiveStatus.setText(R.string.product_detail_end);
            mController.setVisibility(View.GONE);
            mNoLiveContainer.setVisibility(View.VISIBLE);
            mNoLiveImg.setImageURI(videoLiveInfo.getLogo());
        }

    }

    @Override
    public void sendMsgSucess(MessageInfo msg) {
        // etReply is null once the views are unbound, so a late success callback is dropped.
        if (etReply == null) {
            return;
        }
        etReply.setText("");
        // The sent message is added, the list jumps to the top and the emoji panel closes.
        messageAdapter.add(msg);
        scrollToFirstPosition();
        checkIsEmpty();
        emojiContainer.setVisibility(View.GONE);

    }

    @Override
    public void share() {
        DialogUtil.showShareDialog(getActivity(), new DialogUtil.OnShareListener() {
            @Override
            public void shareToWeChatFriend() {
                if (videoLiveInfo != null) {
                    // Nothing is shared while videoLiveInfo is null. An empty tvLiveId means a
                    // radio live, so the URL is the fixed prefix plus the id (id 42 gives the
                    // prefix followed by "42"); otherwise ShareUtil builds the TV-live URL.
                    if (StringUtils.isEmpty(tvLiveId)) {
                        String radioSharUrl = Constants.Url.SHARE_FM_VIDEO_LIVE_DETAIL_URL + videoLiveInfo.getId();
                        ShareUtil.getInstance().shareToWeChatSession(radioSharUrl, getShareTitle(videoLiveInfo), videoLiveInfo.getDescription(), videoLiveInfo.getShareImg());
                    } else {
                        String shareUrl = ShareUtil.getShareUrl(ShareEnum.FM_TV_LIVE, videoLiveInfo.getId() + "");
                        ShareUtil.getInstance().shareToWeChatSession(shareUrl, getShareTitle(videoLiveInfo), videoLiveInfo.getDescription(), videoLiveInfo.getShareImg());
                    }
                }
            }

            @Override
            public void shareToWeChatFriendCircle() {
                if (videoLiveInfo != null) {
                    if (StringUtils.isEmpty(tvLiveId)) {
                        String radioSharUrl = Constants.Url.SHARE_FM_VIDEO_LIVE_DETAIL_URL + videoLiveInfo.getId();
                        // Same URL choice as above, but the timeline share passes null instead of
                        // a description.
                        ShareUtil.getInstance().shareToWeChatTimeline(radioSharUrl, getShareTitle(videoLiveInfo), null, videoLiveInfo.getShareImg());
                    } else {
                        String shareUrl = ShareUtil.getShareUrl(ShareEnum.FM_TV_LIVE, videoLiveInfo.getId() + "");
                        ShareUtil.getInstance().shareToWeChatTimeline(shareUrl, getShareTitle(videoLiveInfo), null, videoLiveInfo.getShareImg());
                    }
                }
            }
        });
    }

    private String getShareTitle(VideoLiveInfoItem.BcProgramLiveListBean video) {
        return video.getName();
    }


    @Override
    public void refreshLoginStatus() {
        if (messageAdapter == null) {
            return;
        }
        messageAdapter.refreshLoginStatus();
    }

    @Override
    public void showNetError(boolean isLoadMore) {
        if (mLayoutEmpty == null) {
            return;
        }

        // A failed page load only stops the spinner and rechecks emptiness. A failed first load
        // shows the network error only when there are no messages, so messages already shown stay
        // visible.
        if (isLoadMore) {
            mPullRecyclerViewLayout.onRefreshComplete();
            checkIsEmpty();
        } else {
            if (messageAdapter.getItemCount() > 0) {
                mLayoutEmpty.showNormalView();
            } else {
                mLayoutEmpty.showNetErrorView();
            }
        }
    }

    /**
     * The adapter's item count alone decides between the normal and empty views; it is called
     * after every change to the list.
     */
    private void checkIsEmpty() {

        if (messageAdapter.getItemCount() > 0) {
            mLayoutEmpty.showNormalView();
        } else {
            mLayoutEmpty.showEmptyView();
        }
    }

}
