/*
 * Shows one short video's detail screen: the video plays at the top, its comments are listed
 * below, and a comment-input fragment sits in the bottom bar. onCreate reads the video id from the
 * intent, builds the comment list with a header view and asks the presenter for the video info.
 * When the presenter calls shwoVideoInfo, the activity stores the info, requests the first comment
 * page, fills the header and starts playback. Pulling down reloads the info and pulling up asks
 * for the next comment page. replyComment holds the comment being answered from the reply tap
 * until the send succeeds or the user folds the input.
 */
package com.evmetro.znj.radio.shortvideo;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dueeeke.videoplayer.util.PlayerConstants;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.state.StatefulLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.news.model.NewsCommentItem;
import com.evmetro.znj.player.ZnjVideoController;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.radio.shortvideo.presenter.ShortVDetailContact;
import com.evmetro.znj.radio.shortvideo.presenter.ShortVDetailPresenter;
import com.evmetro.znj.radio.shortvideo.widget.CustDividerItemDecoration;
import com.evmetro.znj.radio.shortvideo.widget.ShortVideoHeadView;
import com.evmetro.znj.radio.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.util.ConfirmCallBack;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ShortVideoDetailActivity extends BaseActivity<ShortVDetailContact.Presenter> implements ShortVDetailContact.View {

    @BindView(R.id.video_view)
    IjkVideoView ijkVideoView;
    @BindView(R.id.pull_to_recycler_view)
    PullToRefreshRecyclerView pullToRecyclerView;
    @BindView(R.id.layout_bottom)
    FrameLayout layout_send_comment;

    /**
     * Null until the presenter delivers the info; hasContent and the reply check both rely on
     * this.
     */
    ShortVideoPlayItem shortVideoInfo;
    ShortVCommentAdapter mApdater;
    ShortVideoHeadView mHeadView;
    String videoId;
    ZjCommentFragment commentFragment;
    //当前回复评论
    NewsCommentItem replyComment;
    ShortVDetailPresenter mPresenter;

    /**
     * The "videoId" extra key must match the key onCreate reads.
     */
    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, ShortVideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_short_video_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mobile-network playback flag is a global static, loaded from preferences here and
        // written back in onDestroy, so a change made during playback is kept.
        PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK = SharedPreferenceManager.instance().getIsShortVideoDetailPlayIn3G();
        this.videoId = getIntent().getStringExtra("videoId");
        mApdater = new ShortVCommentAdapter();
        RecyclerView recyclerView = pullToRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mApdater);
        mHeadView = new ShortVideoHeadView(this);
        // The header takes adapter position 0, so comment data index i is shown at adapter
        // position i + 1.
        mApdater.addHeaderView(mHeadView);
        // The divider drawable is built from a 10dp size and the colour 0xFFEEEEEE.
        RecyclerView.ItemDecoration itemDecoration = new CustDividerItemDecoration(null, DrawableUtils.makeDividerHorizontal(
                DensityUtils.dpToPixel(this, 10), 0, 0, 0xFFEEEEEE), 1);
        recyclerView.addItemDecoration(itemDecoration);
        commentFragment = ZjCommentFragment.instance();
        // commitAllowingStateLoss lets the fragment be added even if the activity state was
        // already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_bottom, commentFragment).commitAllowingStateLoss();
        ijkVideoView.setPlayerConfig(new PlayerConfig.Builder().autoRotate().build());
        ijkVideoView.setVideoController(new ZnjVideoController(this));
        mPresenter = new ShortVDetailPresenter(this, this);
        // The presenter must exist before this fetch; its answer arrives later through
        // shwoVideoInfo.
        mPresenter.getShortVideoInfo(this.videoId);
        mHeadView.setPresenter(mPresenter);
        pullToRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                mPresenter.getShortVideoInfo(videoId);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
                mPresenter.getNextCommentList();
            }
        });
        commentFragment.setCallBack(new ZjCommentFragment.ZjCommentCallBack() {
            @Override
            public void onLayoutFold(boolean isUserClick) {
                if (isUserClick) {
                    replyComment = null;
                    if (commentFragment != null) {
                        commentFragment.setTxtHint(getString(R.string.fm_comment_tip), false);
                    }
                }
            }

            @Override
            public void onSend(String content, List<String> imageList, boolean isAnonymous) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShortToast("评论内容不能为空");
                    return;
                }
                // The fourth argument marks a reply; when there is no reply target the parent id
                // sent is "".
                mPresenter.sendComment(content, imageList, isAnonymous, replyComment != null, replyComment != null ? replyComment.getCommentId() : "");
            }
        });
        mApdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout_reply:
                        // Replying needs a logged-in user; otherwise the user is sent to login and
                        // nothing else happens.
                        if (!LoginManager.checkLoginState()) {
                            NavigationUtil.toLogin(ShortVideoDetailActivity.this);
                            return;
                        }
                        // An isComment of 0 means comments are disabled; if the info has not
                        // arrived yet, replying is allowed.
                        if (shortVideoInfo != null && 0 == shortVideoInfo.getIsComment()) {
                            ToastUtil.showShortToast("暂不支持评论");
                        } else {
                            replyComment = mApdater.getItem(position);
                            if (commentFragment != null) {
                                commentFragment.setTxtHint("回复@" + replyComment.getUserName(), true);
                            }
                        }
                        break;
                    case R.id.tv_more:
                        if (!TextUtils.isEmpty(videoId)) {
                            // Opens the reply list for the tapped comment, but only when a video
                            // id is known.
                            CommtentReplysActivity.start(ShortVideoDetailActivity.this, videoId, mApdater.getItem(position));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mApdater.setCallBack(new ShortVCommentAdapter.ISubCommentCallBack() {
            @Override
            public void clickDel(final NewsCommentItem subDelComment, final NewsCommentItem parentComment) {
                // The delete runs only after the user confirms; the presenter reports back through
                // onDelCommentSucess.
                DialogUtil.showConfirmDialog(mContext,
                        "确认删除吗？", "删除", new ConfirmCallBack() {
                            @Override
                            public void callBack() {
                                mPresenter.delComment(subDelComment, parentComment);

                            }
                        });
            }
        });
    }

    @Override
    protected void onRetryFetchData() {
        super.onRetryFetchData();
        // A retry refetches only when an id was passed in.
        if (!TextUtils.isEmpty(videoId))
            mPresenter.getShortVideoInfo(videoId);
    }

    @Override
    protected boolean hasContent() {
        return shortVideoInfo != null;
    }

    @Override
    public void shwoVideoInfo(ShortVideoPlayItem shortVideoPlayItem) {
        // A null item or a missing video view leaves the screen unchanged.
        if (ijkVideoView != null && shortVideoPlayItem != null) {
            if (0 == shortVideoPlayItem.getIsComment()) {//后台判断如果该文章不支持评论，隐藏评论布局，尺寸也有所调整
                layout_send_comment.setVisibility(View.GONE);
                // The state layout is given a 200dp top margin and a bottom margin of 0, so it
                // fills the space left by the hidden comment bar.
                StatefulLayout statefulLayout = findViewById(R.id.state_full_layout);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.topMargin = DensityUtils.dpToPixel(this, 200);
                params.bottomMargin = 0;
                statefulLayout.setLayoutParams(params);
            }
            shortVideoInfo = shortVideoPlayItem;
            // Each time info arrives the first comment page is requested, so a pull-down refresh
            // also reloads the comments.
            mPresenter.getFristCommentList();
            if (mHeadView != null)
                mHeadView.setVideoInfo(shortVideoPlayItem);
            ijkVideoView.setUrl(shortVideoPlayItem.getVideoUrl());
            ijkVideoView.start();
            // Runs after shortVideoInfo is stored, so the content state is already set when it
            // runs.
            showContentOrEmptyView();
        }
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void hideLoading(String msg) {
        // Ends the pull-to-refresh animation once loading is over.
        if (pullToRecyclerView != null) {
            pullToRecyclerView.onRefreshComplete();
        }
    }

    @Override
    public void showPraiseNume(String praiseNum, String isPraise) {
        if (mHeadView != null) {
            mHeadView.showPraiseNume(praiseNum, isPraise);
        }
    }

    @Override
    public void showTotalCommentNum(String commentNum) {
        if (mHeadView != null)
            mHeadView.showCommentNum(commentNum);
    }

    @Override
    public void showCommentList(List<NewsCommentItem> commentList, int pageIndex) {
        // An empty first page clears the list. An empty later page shows a "no more" toast. Both
        // allow only pull-down. For example, if page 3 returns nothing, the toast appears and
        // pull-up is turned off.
        if (ListUtils.isEmpty(commentList)) {
            if (pageIndex == 1) {
                mApdater.getData().clear();
                mApdater.notifyDataSetChanged();
                pullToRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                ToastUtil.showShortToast("暂无更多评论");
                pullToRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }

        } else {
            // A non-empty first page replaces the list, later pages are appended, and pulling both
            // ways is enabled again.
            if (pageIndex == 1) {
                mApdater.getData().clear();
            }
            mApdater.addData(commentList);
            pullToRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        pullToRecyclerView.onRefreshComplete();
    }

    @Override
    public void onSendCommentSucess() {
        // Reloads page 1 so the new comment shows, then clears any reply target and resets the
        // input fragment.
        mPresenter.getFristCommentList();
        if (replyComment != null) {
            replyComment = null;
            if (commentFragment != null)
                commentFragment.setTxtHint(getString(R.string.fm_comment_tip), false);
        }
        if (commentFragment != null) {
            commentFragment.reset();
        }
    }

    @Override
    public void onDelCommentSucess(@Nonnull NewsCommentItem comment, @Nullable NewsCommentItem parent) {
        // A sub-comment is removed from its parent's list and a top-level comment from the adapter
        // data. Sub-comments are drawn inside their parent row, so the whole list is refreshed.
        if (parent != null) {
            if (!ListUtils.isEmpty(parent.getCommentList()))
                parent.getCommentList().remove(comment);
        } else {
            mApdater.getData().remove(comment);
        }
        mApdater.notifyDataSetChanged();
    }

    @Override
    public void eventHandle(EventBean eventBean) {
        super.eventHandle(eventBean);
        if (eventBean == null) {
            return;
        }
        switch (eventBean.getEventCode()) {
            // These event codes only trigger a redraw of the comment list.
            case 5:
            case 6:
            case 1112:
                if (mApdater != null)
                    mApdater.notifyDataSetChanged();
                break;
            case 1117: {
                // The bundle carries the parent comment id as "commentId" and the deleted
                // sub-comment id as "subCommentId".
                Bundle data = (Bundle) eventBean.getData();
                String replyCommentId = data.getString("commentId");
                String newsCommentId = data.getString("subCommentId");
                for (int i = 0; i < mApdater.getData().size(); i++) {
                    if (replyCommentId.equals(mApdater.getData().get(i).getCommentId())) {
                        NewsCommentItem newsCommentItem = mApdater.getData().get(i);
                        List<NewsCommentItem> commentItemList = newsCommentItem.getCommentList();
                        for (NewsCommentItem subNewsCommentItem : commentItemList) {
                            if (newsCommentId.equals(subNewsCommentItem.getCommentId())) {
                                commentItemList.remove(subNewsCommentItem);
                                // Stopping right after the removal ends the for-each loop before
                                // it touches the changed list again.
                                break;
                            }
                        }
                        // The total comment count and the parent's sub-comment count are both
                        // lowered by one to match the removal.
                        shortVideoInfo.setCommentNum(shortVideoInfo.getCommentNum() - 1);
                        mHeadView.showCommentNum(shortVideoInfo.getCommentNum() + "");
                        newsCommentItem.setSubCommentSize(newsCommentItem.getSubCommentSize() - 1);
                        // adapter position is offset by the header view
                        mApdater.notifyItemChanged(i + 1);
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void showCommntSetting(boolean show) {

    }

    @Override
    public void onBackPressed() {
        // If the video view handles back, the activity stays open.
        if (!ijkVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.iv_share)
    public void clickShare() {
        if (mPresenter != null)
            mPresenter.clickShare();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ijkVideoView != null)
            ijkVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ijkVideoView != null)
            ijkVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed before teardown, and the player is then stopped and
        // released.
        mPresenter.unSubscribe();
        super.onDestroy();
        if (ijkVideoView != null) {
            ijkVideoView.stopPlayback();
            ijkVideoView.release();
        }
        // Saves the mobile-network flag so the next detail screen starts with the same choice.
        SharedPreferenceManager.instance().setIsShortVideoDetailPlayIn3G(PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // route audio service lookups to the application context
        Context context = new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        };
        super.attachBaseContext(context);
    }
}
