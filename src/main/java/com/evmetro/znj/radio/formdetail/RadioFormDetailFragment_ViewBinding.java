/*
 * Connects a RadioFormDetailFragment to its inflated layout using ButterKnife helpers. The
 * constructor looks up each view by resource ID under the given root, stores it in the fragment's
 * fields, and attaches click listeners that forward to the fragment's handler methods. It also
 * keeps its own references to every view that gets a listener, so that unbind can later detach
 * them. The binding has a one-shot lifecycle: construct it once for a view hierarchy, then call
 * unbind once when that hierarchy is torn down. A second unbind call throws.
 */
package com.evmetro.znj.radio.formdetail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.radio.formdetail.view.AudioRecordButton;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;

/**
 * The Unbinder return type lets callers release the binding without knowing the concrete class;
 * the fragment holds this object and calls unbind when its views are destroyed.
 */
public class RadioFormDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its already-unbound
     * marker.
     */
    private RadioFormDetailFragment target;

    /**
     * Each of these seventeen fields holds a view that received a click listener in the
     * constructor. Some of them, such as the back, send and add buttons, have no matching fragment
     * field, so this object holds the only reference unbind can use to detach their listeners.
     */
    private View mItemFmImageView;
    private View mTvCollectedView;
    private View mIvPreviousView;
    private View mIvPlayView;
    private View mIvNextView;
    private View mTvOrderView;
    private View mTopicEtReplyView;
    private View mTopicDetailVoiceView;
    private View mBtnImgView;
    private View mTvRecommendView;
    private View mBtnAnonymousView;
    private View mIvBackView;
    private View mSendMsgView;
    private View mIconForumPostAddView;
    private View mIconForumPostEmjoView;
    private View mGbPbCommentBtnLlView;
    private View mTvGoallHearView;

    /**
     * source is the root of the inflated layout and every ID is resolved under it. Lookups run in
     * order, so if one fails, the fragment fields assigned before it stay set while the later ones
     * stay unassigned.
     */
    public RadioFormDetailFragment_ViewBinding(final RadioFormDetailFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener, or only a
        // listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the ID is absent under source,
        // and fails when the view is not of the requested class. The quoted description string
        // appears only in that error message, so a layout edit that drops or retypes a view shows
        // up as a crash naming the field.
        target.mRlReturnHearParent = Utils.findRequiredViewAsType(source, R.id.rl_return_hear, "field 'mRlReturnHearParent'", RelativeLayout.class);
        target.mLLConversation = Utils.findRequiredViewAsType(source, R.id.ll_conversation, "field 'mLLConversation'", LinearLayout.class);
        // Bound as a plain View with no cast, so any widget type with this ID is accepted.
        target.mVPlay = Utils.findRequiredView(source, R.id.v_play, "field 'mVPlay'");
        // Views that have both a field and a handler are looked up once and then cast separately.
        // The field, the retained reference and the listener therefore all point to the same
        // instance, and the description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.item_fm_image, "field 'mMyImageView' and method 'onItemFmImageClicked'");
        target.mMyImageView = Utils.castView(view, R.id.item_fm_image, "field 'mMyImageView'", SimpleDraweeView.class);
        mItemFmImageView = view;
        // DebouncingOnClickListener uses one enabled flag that every instance shares. After a
        // click it ignores further clicks on any debounced view until a re-enable task posted to
        // the main thread runs, so a rapid double tap on play and next fires only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener calls through the captured constructor parameter, not this.target,
                // so clearing this.target in unbind does not silence it; only removing the
                // listener does.
                target.onItemFmImageClicked();
            }
        });
        // Plain field lookups like this attach no listener, so unbind only has to null the
        // matching fragment field.
        target.mRadioTime = Utils.findRequiredViewAsType(source, R.id.tv_radio_time, "field 'mRadioTime'", TextView.class);
        target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
        // The collect toggle follows the same pattern: mTvCollected is set, the view is retained,
        // and each click reaches onCollectedClicked.
        view = Utils.findRequiredView(source, R.id.tv_collected, "field 'mTvCollected' and method 'onCollectedClicked'");
        target.mTvCollected = Utils.castView(view, R.id.tv_collected, "field 'mTvCollected'", TextView.class);
        mTvCollectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectedClicked();
            }
        });
        target.mTvForumTitle = Utils.findRequiredViewAsType(source, R.id.tv_forum_title, "field 'mTvForumTitle'", TextView.class);
        target.mToolbarr = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarr'", Toolbar.class);
        target.mIvPlayBg = Utils.findRequiredViewAsType(source, R.id.iv_play_image, "field 'mIvPlayBg'", SimpleDraweeView.class);
        target.mIvToPlaying = Utils.findRequiredViewAsType(source, R.id.iv_goto_playing, "field 'mIvToPlaying'", ImageView.class);
        target.mPlayParent = Utils.findRequiredViewAsType(source, R.id.fl_play_parent, "field 'mPlayParent'", FrameLayout.class);
        target.mSbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSbProgress'", SeekBar.class);
        target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
        target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
        // Previous, play and next are three separate ImageViews, each with its own handler.
        // Because the debounce flag is shared, only one of them can fire per debounce window.
        view = Utils.findRequiredView(source, R.id.iv_previous, "field 'mIvPrevious' and method 'onViewPreviousClicked'");
        target.mIvPrevious = Utils.castView(view, R.id.iv_previous, "field 'mIvPrevious'", ImageView.class);
        mIvPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewPreviousClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewPlayClicked'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        mIvPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewPlayClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewNextClicked'");
        target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
        mIvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewNextClicked();
            }
        });
        // Layout containers for keyboard input, the root coordinator and the content area are
        // bound as their concrete layout classes. The fragment can therefore use layout-specific
        // methods on them without casting.
        target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
        target.mLLContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLLContent'", RelativeLayout.class);
        target.mViewDiver = Utils.findRequiredView(source, R.id.view_diver, "field 'mViewDiver'");
        target.mRelEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'mRelEmpty'", RelativeLayout.class);
        target.mAssessCount = Utils.findRequiredViewAsType(source, R.id.tv_assess_count, "field 'mAssessCount'", TextView.class);
        // mTvOrder is both a field and a click target for listOrderClick; unbind clears both the
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'listOrderClick'");
        target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        mTvOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.listOrderClick();
            }
        });
        target.mFmNavTopBar = Utils.findRequiredViewAsType(source, R.id.fm_nav_top_bar, "field 'mFmNavTopBar'", FmNavTopBar.class);
        target.mLimitVisible = Utils.findRequiredViewAsType(source, R.id.limit_visible, "field 'mLimitVisible'", TextImageView.class);
        // The field type is PullToRefreshRecyclerView although the ID is recycler_view; the cast
        // only succeeds if the layout declares that widget class.
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'refreshView'", PullToRefreshRecyclerView.class);
        // A click on the reply EditText runs keybroadOnClick through the debounced listener, so
        // repeated quick taps on the input call the handler only once per window.
        view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'etReply' and method 'keybroadOnClick'");
        target.etReply = Utils.castView(view, R.id.topic_et_reply, "field 'etReply'", EditText.class);
        mTopicEtReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.keybroadOnClick();
            }
        });
        // The record button gets a field only and no listener from this binding; unbind nulls the
        // field and leaves the widget's own listeners alone.
        target.mAudioRecorderButton = Utils.findRequiredViewAsType(source, R.id.topic_detail_audio_record_button, "field 'mAudioRecorderButton'", AudioRecordButton.class);
        // mVoiceButton is an ImageView bound with topicDetailVoiceClick. Its view reference is
        // kept in mTopicDetailVoiceView so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.topic_detail_voice, "field 'mVoiceButton' and method 'topicDetailVoiceClick'");
        target.mVoiceButton = Utils.castView(view, R.id.topic_detail_voice, "field 'mVoiceButton'", ImageView.class);
        mTopicDetailVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topicDetailVoiceClick();
            }
        });
        target.mTopicDetailCommentLl = Utils.findRequiredViewAsType(source, R.id.topic_detail_comment_ll, "field 'mTopicDetailCommentLl'", LinearLayout.class);
        target.imgNum = Utils.findRequiredViewAsType(source, R.id.forum_detail_img_num, "field 'imgNum'", BadgeView.class);
        target.addContainer = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'addContainer'", LinearLayout.class);
        // The image button is a LinearLayout, so the whole row, not just an icon, receives the
        // click that runs imgOnClick.
        view = Utils.findRequiredView(source, R.id.btn_img, "field 'imgBtn' and method 'imgOnClick'");
        target.imgBtn = Utils.castView(view, R.id.btn_img, "field 'imgBtn'", LinearLayout.class);
        mBtnImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgOnClick();
            }
        });
        // mReward is bound to the reward entry layout using the custom MyReward class; if the
        // layout tag names a different class, this lookup fails.
        target.mReward = Utils.findRequiredViewAsType(source, R.id.reward_enter_layout, "field 'mReward'", MyReward.class);
        target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", TextView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'userIcon'", MyImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'userName'", TextView.class);
        target.userLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'userLevel'", AwesomeTextView.class);
        target.ivHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'ivHost'", AwesomeTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // tvRecommend is a TextImageView that calls reCommentClick. Note that ivRecommend above is
        // a separate TextView with no listener.
        view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'reCommentClick'");
        target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextImageView.class);
        mTvRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reCommentClick();
            }
        });
        target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_viewcount, "field 'tvViewCount'", TextImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_forum_content, "field 'tvContent'", TextView.class);
        target.imgContainerr = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'imgContainerr'", LinearLayout.class);
        // Both the swipe-refresh container and the app bar are bound here as plain fields, so
        // scroll and refresh behavior are left to the fragment code that uses them.
        target.mRefreshSwipe = Utils.findRequiredViewAsType(source, R.id.refresh_swipe, "field 'mRefreshSwipe'", SwipeRefreshLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        // anonyBtn is the clickable row; the icon and label bound right after it are plain fields
        // that the fragment can update when anonyOnClick runs.
        view = Utils.findRequiredView(source, R.id.btn_anonymous, "field 'anonyBtn' and method 'anonyOnClick'");
        target.anonyBtn = Utils.castView(view, R.id.btn_anonymous, "field 'anonyBtn'", LinearLayout.class);
        mBtnAnonymousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.anonyOnClick();
            }
        });
        target.anonyIcon = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'anonyIcon'", ImageView.class);
        target.anonyTv = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'anonyTv'", TextView.class);
        target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
        target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
        target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
        // Method-only bindings from here to the end of the constructor set no fragment field, and
        // their description names only the method. The local view is stored solely so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'finishPage'");
        mIvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishPage();
            }
        });
        // sendMsg is reached only through this listener; no fragment field refers to the send
        // view.
        view = Utils.findRequiredView(source, R.id.send_msg, "method 'sendMsg'");
        mSendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMsg();
            }
        });
        // The add and emoji icons each call their own handler; the containers they affect were
        // bound earlier as addContainer and emojiContainer.
        view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "method 'addOnClick'");
        mIconForumPostAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
        mIconForumPostEmjoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emojiOnClick();
            }
        });
        // The comment row is clickable as a whole and calls commentLlClick. It is distinct from
        // mTopicDetailCommentLl, which is bound as a field with no listener.
        view = Utils.findRequiredView(source, R.id.gb_pb_comment_btn_ll, "method 'commentLlClick'");
        mGbPbCommentBtnLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commentLlClick();
            }
        });
        // This is the last lookup, so a missing tv_goall_hear fails the constructor only after
        // every other field and listener is already in place.
        view = Utils.findRequiredView(source, R.id.tv_goall_hear, "method 'onViewClicked'");
        mTvGoallHearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Must be called exactly once, after the constructor returned normally. It first clears the
     * fragment's view fields and then detaches all seventeen listeners.
     */
    @Override
    public void unbind() {
        // A local copy is kept because this.target is cleared on the next lines but is still
        // needed to null the fragment's fields.
        RadioFormDetailFragment target = this.target;
        // A second unbind finds target null and throws IllegalStateException rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before any field work means that if a later step throws, another
        // unbind call still sees the binding as cleared.
        this.target = null;

        // Nulling each field lets the fragment drop its references to the destroyed views. Any
        // fragment code that reads these fields after unbind gets null, so handlers running late
        // must check for it.
        target.mRlReturnHearParent = null;
        target.mLLConversation = null;
        target.mVPlay = null;
        target.mMyImageView = null;
        target.mRadioTime = null;
        target.mTvAuthor = null;
        target.mTvCollected = null;
        target.mTvForumTitle = null;
        target.mToolbarr = null;
        target.mIvPlayBg = null;
        target.mIvToPlaying = null;
        target.mPlayParent = null;
        target.mSbProgress = null;
        target.mTvTimeStart = null;
        target.mTvTimeEnd = null;
        target.mIvPrevious = null;
        target.mIvPlay = null;
        target.mIvNext = null;
        target.relKeybroad = null;
        target.rootLayout = null;
        target.mLLContent = null;
        target.mViewDiver = null;
        target.mRelEmpty = null;
        target.mAssessCount = null;
        target.mTvOrder = null;
        target.mFmNavTopBar = null;
        target.mLimitVisible = null;
        target.refreshView = null;
        target.etReply = null;
        target.mAudioRecorderButton = null;
        target.mVoiceButton = null;
        target.mTopicDetailCommentLl = null;
        target.imgNum = null;
        target.addContainer = null;
        target.imgBtn = null;
        target.mReward = null;
        target.ivRecommend = null;
        target.userIcon = null;
        target.userName = null;
        target.userLevel = null;
        target.ivHost = null;
        target.tvDate = null;
        target.tvRecommend = null;
        target.tvViewCount = null;
        target.tvContent = null;
        target.imgContainerr = null;
        target.mRefreshSwipe = null;
        target.mAppBarLayout = null;
        target.anonyBtn = null;
        target.anonyIcon = null;
        target.anonyTv = null;
        target.populateImgLayout = null;
        target.imgContainer = null;
        target.emojiContainer = null;

        // Each retained view is non-null here because the constructor either assigned all of them
        // or threw before this object existed. Removing a listener also releases the reference it
        // holds to the fragment; the field is then cleared so this object keeps no views.
        mItemFmImageView.setOnClickListener(null);
        mItemFmImageView = null;
        mTvCollectedView.setOnClickListener(null);
        mTvCollectedView = null;
        mIvPreviousView.setOnClickListener(null);
        mIvPreviousView = null;
        mIvPlayView.setOnClickListener(null);
        mIvPlayView = null;
        mIvNextView.setOnClickListener(null);
        mIvNextView = null;
        mTvOrderView.setOnClickListener(null);
        mTvOrderView = null;
        mTopicEtReplyView.setOnClickListener(null);
        mTopicEtReplyView = null;
        mTopicDetailVoiceView.setOnClickListener(null);
        mTopicDetailVoiceView = null;
        mBtnImgView.setOnClickListener(null);
        mBtnImgView = null;
        mTvRecommendView.setOnClickListener(null);
        mTvRecommendView = null;
        mBtnAnonymousView.setOnClickListener(null);
        mBtnAnonymousView = null;
        mIvBackView.setOnClickListener(null);
        mIvBackView = null;
        mSendMsgView.setOnClickListener(null);
        mSendMsgView = null;
        mIconForumPostAddView.setOnClickListener(null);
        mIconForumPostAddView = null;
        mIconForumPostEmjoView.setOnClickListener(null);
        mIconForumPostEmjoView = null;
        mGbPbCommentBtnLlView.setOnClickListener(null);
        mGbPbCommentBtnLlView = null;
        // The last listener removed matches the last one attached, so when unbind returns, no
        // retained view is left with a listener from this binding.
        mTvGoallHearView.setOnClickListener(null);
        mTvGoallHearView = null;
    }
}
