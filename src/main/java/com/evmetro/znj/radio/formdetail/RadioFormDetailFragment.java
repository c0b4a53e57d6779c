/*
 * Detail screen for one FM post. It loads the post and shows its text, images and author. It plays
 * the post's audio with a seek bar and 15-second skip buttons, lists comments in pages, and sends
 * text, image or voice comments. The comment pager's disposables also hold the post, upload and
 * collect requests; they are cleared together with the player when the view is destroyed. Loading
 * the post reloads comment page 1, and sending a comment reloads the post, so the header and the
 * list stay in step.
 */
package com.evmetro.znj.radio.formdetail;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.refund.RewardPermissions;
import com.evmetro.znj.mine.reward.bean.RewardBean;
import com.evmetro.znj.photo.choose.UploadPhotoPresenter;
import com.evmetro.znj.broadcast.vdetail.MessageFragment;
import com.evmetro.znj.radio.bcastlive.BroadCastLiveFragment;
import com.evmetro.znj.radio.broadcast.FmCollector;
import com.evmetro.znj.radio.broadcast.FmPages;
import com.evmetro.znj.radio.formdetail.view.AudioRecordButton;
import com.evmetro.znj.radio.hear.model.PostDetails;
import com.evmetro.znj.radio.hear.model.PostDetailsComment;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadioFormDetailFragment extends MessageFragment<Object> {

    /**
     * Skip step in milliseconds for the previous and next buttons, which is 15 seconds.
     */
    private static final int SEEK_STEP = 15000;

    RelativeLayout mRlReturnHearParent;
    LinearLayout mLLConversation;
    View mVPlay;
    SimpleDraweeView mMyImageView;
    TextView mRadioTime;
    TextView mTvAuthor;
    TextView mTvCollected;
    TextView mTvForumTitle;
    Toolbar mToolbarr;
    SimpleDraweeView mIvPlayBg;
    ImageView mIvToPlaying;
    FrameLayout mPlayParent;
    SeekBar mSbProgress;
    TextView mTvTimeStart;
    TextView mTvTimeEnd;
    ImageView mIvPrevious;
    ImageView mIvPlay;
    ImageView mIvNext;
    CoordinatorLayout rootLayout;
    RelativeLayout mLLContent;
    View mViewDiver;
    RelativeLayout mRelEmpty;
    TextView mAssessCount;
    TextView mTvOrder;
    FmNavTopBar mFmNavTopBar;
    TextImageView mLimitVisible;
    PullToRefreshRecyclerView refreshView;
    AudioRecordButton mAudioRecorderButton;
    ImageView mVoiceButton;
    LinearLayout mTopicDetailCommentLl;
    BadgeView imgNum;
    MyReward mReward;
    TextView ivRecommend;
    MyImageView userIcon;
    TextView userName;
    AwesomeTextView userLevel;
    AwesomeTextView ivHost;
    TextView tvDate;
    TextImageView tvRecommend;
    TextImageView tvViewCount;
    TextView tvContent;
    LinearLayout imgContainerr;
    SwipeRefreshLayout mRefreshSwipe;
    AppBarLayout mAppBarLayout;

    /**
     * Comment pager; its disposables also hold the post, upload and collect requests.
     */
    private FmPages<PostDetailsComment> mPages;
    /**
     * Null until the first post load succeeds, which is why the click handlers check it.
     */
    private PostDetails mPost;
    /**
     * Created on the first play and released in onDestroyView.
     */
    private MediaPlayer mPlayer;
    private FmCollector mCollector;
    private String postId;
    /**
     * Comment order flag, sent as "1" or "0" with both the post request and the comment requests.
     */
    private boolean isDescByDate;
    /**
     * Set by a finished voice upload and used once, by the next sendComment.
     */
    private String voiceId;

    public static RadioFormDetailFragment newInstance(Bundle args) {
        RadioFormDetailFragment fragment = new RadioFormDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_radio_form_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The post id arrives as an int argument and is kept as a string for the request maps.
        postId = String.valueOf(getArguments().getInt("intent_key_index"));
        mCollector = new FmCollector(mTvCollected);
        // Each page request rebuilds its parameters so that the current sort order is used, with
        // 10 comments per page. Each row shows the user name and the content joined by a
        // full-width colon, plus the time.
        mPages = new FmPages<>(refreshView, this, page -> {
            Map<String, String> params = new HashMap<>();
            params.put("postId", postId);
            params.put("isDescByDate", isDescByDate ? "1" : "0");
            params.put("currentPage", String.valueOf(page));
            params.put("pageSize", "10");
            return RetrofitManager.getInstance().getFMService().getAllCommentList(params);
        }, (helper, item) -> helper.setText(R.id.tv_title, item.getUserName() + "：" + item.getContent()).setText(R.id.tv_time, item.getCreateTime()));
        // Shows the empty view whenever a loaded list holds no comments.
        mPages.onLoaded = () -> mRelEmpty.setVisibility(mPages.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // Pulling down the swipe layout reloads the post, which in turn reloads the comments.
        mRefreshSwipe.setOnRefreshListener(this::loadPost);
        // A finished recording is uploaded and then sent as a voice comment.
        mAudioRecorderButton.setOnRecordListener(this::sendVoice);
        // Keeps the badge count equal to the number of images picked.
        populateImgLayout.setInputListener(isDelete -> imgNum.setNumber(populateImgLayout.getPathList().size()));
        mSbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags trigger a seek. Updates from showProgress pass fromUser as
                // false, so they do not feed back into seekTo.
                if (fromUser && mPlayer != null) {
                    mPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Type 2 starts with the app bar collapsed.
        if (getArguments().getInt("intent_key_type") == 2) {
            mAppBarLayout.setExpanded(false);
        }
        // Comments are not loaded here; loadPost starts them once the post arrives.
        loadPost();
    }

    /**
     * Fetches the post with the current order flag. On success it stops the swipe spinner, fills
     * the header views, rebinds collect and reward, and reloads comment page 1.
     */
    private void loadPost() {
        mPages.disposables.add(RxUtil.load(RetrofitManager.getInstance().getFMService().getPostDetailsList(postId, isDescByDate ? "1" : "0"),
                this, post -> {
                    mRefreshSwipe.setRefreshing(false);
                    mPost = post;
                    // The collect key is "post" followed by the id, for example "post42".
                    mCollector.bind("post" + postId, post.getTitle(), post.getCollectId());
                    // The reward click listener is replaced on every load, so it always carries
                    // the latest post data.
                    mReward.setOnClickListener(v -> new RewardPermissions().toReward(getActivity(), new RewardBean(2,
                            String.valueOf(post.getUid()), postId, post.getUserName(), post.getImgUrl(), post.getTitle())));
                    mTvForumTitle.setText(post.getTitle());
                    tvContent.setText(post.getContent());
                    userName.setText(post.getUserName());
                    mTvAuthor.setText(post.getUserName());
                    tvDate.setText(post.getCreateTime());
                    mRadioTime.setText(post.getCreateTime());
                    tvViewCount.setText(String.valueOf(post.getViewCount()));
                    mMyImageView.setImageURI(post.getImgUrl());
                    mIvPlayBg.setImageURI(post.getImgUrl());
                    // The audio block is hidden when the post has no audio URL.
                    mRlReturnHearParent.setVisibility(TextUtils.isEmpty(post.getAudioUrl()) ? View.GONE : View.VISIBLE);
                    mAssessCount.setText(getString(R.string.fm_comment_count, post.getCommentNum()));
                    mPages.load(1);
                }));
    }

    /**
     * Opens the post's forum list; does nothing until the post has loaded.
     */
    void onItemFmImageClicked() {
        if (mPost != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_index", mPost.getForumId());
            NavigationUtil.toFMList(getActivity(), bundle);
        }
    }

    void onCollectedClicked() {
        // Uses the pager's disposables, so the request is cleared together with the view.
        mCollector.toggle(getActivity(), mPages.disposables);
    }

    void onViewPreviousClicked() {
        if (mPlayer != null) {
            // Clamped at 0, so at 10 seconds the previous button goes to 0 rather than to minus 5
            // seconds.
            mPlayer.seekTo(Math.max(mPlayer.getCurrentPosition() - SEEK_STEP, 0));
        }
    }

    void onViewPlayClicked() {
        // Nothing plays until a post with audio has loaded.
        if (mPost != null && !TextUtils.isEmpty(mPost.getAudioUrl())) {
            // The current player is passed in and the returned one is kept. The callback sets the
            // seek bar maximum to the duration, shows the total time, starts playback and starts
            // the progress loop.
            mPlayer = BroadCastLiveFragment.play(mPlayer, mPost.getAudioUrl(), mIvPlay, mp -> {
                mSbProgress.setMax(mp.getDuration());
                mTvTimeEnd.setText(new TimeUtils().stringForTime(mp.getDuration()));
                mp.start();
                showProgress();
            });
        }
    }

    /**
     * Updates the bar and the elapsed time, then reposts itself every second. The loop stops once
     * onDestroyView sets mPlayer to null.
     */
    private void showProgress() {
        if (mPlayer != null) {
            mSbProgress.setProgress(mPlayer.getCurrentPosition());
            mTvTimeStart.setText(new TimeUtils().stringForTime(mPlayer.getCurrentPosition()));
            mSbProgress.postDelayed(this::showProgress, 1000);
        }
    }

    void onViewNextClicked() {
        if (mPlayer != null) {
            // Clamped at the duration, so 10 seconds before the end the next button goes to the
            // end.
            mPlayer.seekTo(Math.min(mPlayer.getCurrentPosition() + SEEK_STEP, mPlayer.getDuration()));
        }
    }

    void listOrderClick() {
        // Flipping the order reloads only the comments from page 1; the post is not fetched again.
        isDescByDate = !isDescByDate;
        mTvOrder.setText(isDescByDate ? R.string.fm_order_desc : R.string.fm_order_asc);
        mPages.load(1);
    }

    void topicDetailVoiceClick() {
        // Switches between the record button and the text field, so exactly one of them is
        // visible.
        boolean voice = mAudioRecorderButton.getVisibility() != View.VISIBLE;
        mAudioRecorderButton.setVisibility(voice ? View.VISIBLE : View.GONE);
        etReply.setVisibility(voice ? View.GONE : View.VISIBLE);
    }

    void reCommentClick() {
        commentLlClick();
    }

    void finishPage() {
        getActivity().finish();
    }

    @Override
    public void sendMsg() {
        // When the user is not logged in, the login screen opens instead of the inherited send.
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        super.sendMsg();
    }

    /**
     * Uploads the recording with type "audio" and the seconds as the length. On success it stores
     * the returned id and sends a comment whose text states the seconds.
     */
    private void sendVoice(File file, int seconds) {
        mPages.disposables.add(RxUtil.load(UploadPhotoPresenter.upload(file, "audio", seconds), this, info -> {
            voiceId = info.getId();
            sendComment(getString(R.string.fm_voice_comment, seconds), null);
        }));
    }

    @Override
    protected void sendComment(String content, List<String> imgs) {
        Map<String, String> params = new HashMap<>();
        // The voice id is cleared as soon as it is used, so a later text comment does not carry
        // it.
        if (voiceId != null) {
            params.put("voiceId", voiceId);
            voiceId = null;
        }
        params.put("postId", postId);
        params.put("content", content);
        params.put("isAnonymous", isAnonymous ? "1" : "0");
        // Images are uploaded first, up to 9 of them. "-1" means there were none, and then
        // bcImgIds is left out. After that the comment is submitted.
        mPages.disposables.add(RxUtil.load(UploadPhotoPresenter.compressAndUpload(imgs, 9).flatMap(ids -> {
            if (!"-1".equals(ids)) {
                params.put("bcImgIds", ids);
            }
            return RetrofitManager.getInstance().getFMService().submitRecordComment(params);
        }), this, comment -> {
            // On success the input is cleared and the post reloaded, which refreshes the count and
            // the comments.
            etReply.setText("");
            loadPost();
        }));
    }

    void commentLlClick() {
        // Collapses the header and focuses the reply field before the keyboard is shown.
        mAppBarLayout.setExpanded(false);
        etReply.requestFocus();
        keybroadOnClick();
    }

    void onViewClicked() {
        if (mPost != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_index", mPost.getForumId());
            // Opens the all-hear list for the post's forum id; does nothing before the post loads.
            NavigationUtil.toAllReturnHear(getActivity(), bundle);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears every request this screen started, then releases the player and sets it to null
        // so that showProgress stops.
        mPages.disposables.clear();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroyView();
    }
}
