package com.evmetro.znj.radio.formdetail;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.forum.widget.Emoji;
import com.evmetro.znj.community.forum.widget.FaceFragment;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.radio.broadcast.FmCollector;
import com.evmetro.znj.radio.formdetail.view.AudioRecordButton;
import com.evmetro.znj.radio.hear.model.PostDetails;
import com.evmetro.znj.radio.hear.model.PostDetailsComment;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RadioFormDetailFragment extends BaseFragment {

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
    LinearLayout relKeybroad;
    CoordinatorLayout rootLayout;
    RelativeLayout mLLContent;
    View mViewDiver;
    RelativeLayout mRelEmpty;
    TextView mAssessCount;
    TextView mTvOrder;
    FmNavTopBar mFmNavTopBar;
    TextImageView mLimitVisible;
    PullToRefreshRecyclerView refreshView;
    EditText etReply;
    AudioRecordButton mAudioRecorderButton;
    ImageView mVoiceButton;
    LinearLayout mTopicDetailCommentLl;
    BadgeView imgNum;
    LinearLayout addContainer;
    LinearLayout imgBtn;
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
    LinearLayout anonyBtn;
    ImageView anonyIcon;
    TextView anonyTv;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    FrameLayout emojiContainer;

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private BaseQuickAdapter<PostDetailsComment, BaseViewHolder> mAdapter;
    private PostDetails mPost;
    private MediaPlayer mPlayer;
    private FmCollector mCollector;
    private String postId;
    private boolean isDescByDate;
    private boolean isAnonymous;
    private int currentPage = 1;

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
        postId = String.valueOf(getArguments().getInt("intent_key_index"));
        mCollector = new FmCollector(mTvCollected);
        mAdapter = new BaseQuickAdapter<PostDetailsComment, BaseViewHolder>(R.layout.item_fm_post) {
            @Override
            protected void convert(BaseViewHolder helper, PostDetailsComment item) {
                helper.setText(R.id.tv_title, item.getUserName() + "：" + item.getContent()).setText(R.id.tv_time, item.getCreateTime());
            }
        };
        refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshView.getRefreshableView().setAdapter(mAdapter);
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<android.support.v7.widget.RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<android.support.v7.widget.RecyclerView> view) {
                loadComments(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<android.support.v7.widget.RecyclerView> view) {
                loadComments(currentPage + 1);
            }
        });
        mRefreshSwipe.setOnRefreshListener(this::loadPost);
        if (getArguments().getInt("intent_key_type") == 2) {
            mAppBarLayout.setExpanded(false);
        }
        loadPost();
    }

    private void loadPost() {
        mDisposables.add(RetrofitManager.getInstance().getFMService().getPostDetailsList(postId, isDescByDate ? "1" : "0")
                .map(RxUtil.<PostDetails>transformerJson())
                .compose(RxUtil.<PostDetails>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<PostDetails>(this) {
                    @Override
                    public void onNext(PostDetails post) {
                        mRefreshSwipe.setRefreshing(false);
                        mPost = post;
                        mCollector.bind("post" + postId, post.getTitle(), post.getCollectId());
                        mTvForumTitle.setText(post.getTitle());
                        tvContent.setText(post.getContent());
                        userName.setText(post.getUserName());
                        mTvAuthor.setText(post.getUserName());
                        tvDate.setText(post.getCreateTime());
                        mRadioTime.setText(post.getCreateTime());
                        tvViewCount.setText(String.valueOf(post.getViewCount()));
                        mMyImageView.setImageURI(post.getImgUrl());
                        mIvPlayBg.setImageURI(post.getImgUrl());
                        mRlReturnHearParent.setVisibility(TextUtils.isEmpty(post.getAudioUrl()) ? View.GONE : View.VISIBLE);
                        mAssessCount.setText(getString(R.string.fm_comment_count, post.getCommentNum()));
                        loadComments(1);
                    }
                }));
    }

    private void loadComments(final int page) {
        Map<String, String> params = new HashMap<>();
        params.put("postId", postId);
        params.put("isDescByDate", isDescByDate ? "1" : "0");
        params.put("currentPage", String.valueOf(page));
        params.put("pageSize", "10");
        mDisposables.add(RetrofitManager.getInstance().getFMService().getAllCommentList(params)
                .map(RxUtil.<List<PostDetailsComment>>transformerJson())
                .compose(RxUtil.<List<PostDetailsComment>>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<List<PostDetailsComment>>(this) {
                    @Override
                    public void onNext(List<PostDetailsComment> comments) {
                        refreshView.onRefreshComplete();
                        currentPage = page;
                        if (page == 1) {
                            mAdapter.setNewData(comments);
                        } else {
                            mAdapter.addData(comments);
                        }
                        mRelEmpty.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }

    void onItemFmImageClicked() {
        if (mPost != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_index", mPost.getForumId());
            NavigationUtil.toFMList(getActivity(), bundle);
        }
    }

    void onCollectedClicked() {
        Disposable disposable = mCollector.toggle(getActivity());
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    void onViewPreviousClicked() {
        if (mPlayer != null) {
            mPlayer.seekTo(Math.max(mPlayer.getCurrentPosition() - SEEK_STEP, 0));
        }
    }

    void onViewPlayClicked() {
        if (mPost == null || TextUtils.isEmpty(mPost.getAudioUrl())) {
            return;
        }
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            try {
                mPlayer.setDataSource(mPost.getAudioUrl());
                mPlayer.setOnPreparedListener(mp -> {
                    mSbProgress.setMax(mp.getDuration());
                    mp.start();
                });
                mPlayer.prepareAsync();
            } catch (IOException e) {
                ToastUtil.showShortToast(R.string.fm_play_error);
                return;
            }
        } else if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
        mIvPlay.setSelected(!mIvPlay.isSelected());
    }

    void onViewNextClicked() {
        if (mPlayer != null) {
            mPlayer.seekTo(Math.min(mPlayer.getCurrentPosition() + SEEK_STEP, mPlayer.getDuration()));
        }
    }

    void listOrderClick() {
        isDescByDate = !isDescByDate;
        mTvOrder.setText(isDescByDate ? R.string.fm_order_desc : R.string.fm_order_asc);
        loadComments(1);
    }

    void keybroadOnClick() {
        foldPanels();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etReply, InputMethodManager.SHOW_IMPLICIT);
    }

    void topicDetailVoiceClick() {
        boolean voice = mAudioRecorderButton.getVisibility() != View.VISIBLE;
        mAudioRecorderButton.setVisibility(voice ? View.VISIBLE : View.GONE);
        etReply.setVisibility(voice ? View.GONE : View.VISIBLE);
    }

    void imgOnClick() {
        toggle(imgContainer);
    }

    void reCommentClick() {
        commentLlClick();
    }

    void anonyOnClick() {
        isAnonymous = !isAnonymous;
        anonyTv.setText(isAnonymous ? "取消匿名" : "匿名回复");
        anonyIcon.setImageResource(isAnonymous ? R.drawable.forum_post_anonymous : R.drawable.forum_post_cancel_anonymous);
    }

    void finishPage() {
        getActivity().finish();
    }

    void sendMsg() {
        if (!LoginManager.checkLoginState()) {
            NavigationUtil.toLogin(getActivity());
            return;
        }
        String content = etReply.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.showShortToast(R.string.broadcast_video_live_msg_content_is_empty);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("postId", postId);
        params.put("content", content);
        params.put("isAnonymous", isAnonymous ? "1" : "0");
        mDisposables.add(RetrofitManager.getInstance().getFMService().submitRecordComment(params)
                .map(RxUtil.<PostDetailsComment>transformerJson())
                .compose(RxUtil.<PostDetailsComment>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<PostDetailsComment>(this) {
                    @Override
                    public void onNext(PostDetailsComment comment) {
                        etReply.setText("");
                        foldPanels();
                        loadPost();
                    }
                }));
    }

    void addOnClick() {
        toggle(addContainer);
    }

    void emojiOnClick() {
        if (getChildFragmentManager().findFragmentById(R.id.fl_container) == null) {
            FaceFragment faceFragment = FaceFragment.instance();
            faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
                @Override
                public void onEmojiDelete() {
                    int length = etReply.getText().length();
                    if (length > 0) {
                        etReply.getText().delete(length - 1, length);
                    }
                }

                @Override
                public void onEmojiClick(Emoji item) {
                    etReply.getText().append(item.getContent());
                }
            });
            getChildFragmentManager().beginTransaction().add(R.id.fl_container, faceFragment).commitAllowingStateLoss();
        }
        toggle(emojiContainer);
    }

    void commentLlClick() {
        mAppBarLayout.setExpanded(false);
        etReply.requestFocus();
        keybroadOnClick();
    }

    void onViewClicked() {
        if (mPost != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_index", mPost.getForumId());
            NavigationUtil.toAllReturnHear(getActivity(), bundle);
        }
    }

    private void foldPanels() {
        addContainer.setVisibility(View.GONE);
        emojiContainer.setVisibility(View.GONE);
        imgContainer.setVisibility(View.GONE);
    }

    private void toggle(View panel) {
        boolean show = panel.getVisibility() != View.VISIBLE;
        foldPanels();
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        if (mPlayer != null) {
            mPlayer.release();
        }
        super.onDestroyView();
    }
}
