/*
 * Wires a BroadCastLiveFragment's player screen to the fragment's fields and click handlers: its
 * list, top bar, header artwork, seek bar, time labels, playback and collect controls, and forum
 * and navigation buttons. All lookups run once in the constructor against the view passed in, so
 * the caller must supply a root that already holds every id. Ten clickable views are kept in this
 * class's own fields, because five of them have no field on the fragment and unbind still needs
 * all ten to detach their listeners. unbind clears the fragment's seventeen view fields first,
 * then releases the ten click views.
 */
package com.evmetro.znj.radio.bcastlive;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.radio.bcastlive.widget.MySeekbar;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;

public class BroadCastLiveFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * released.
     */
    private BroadCastLiveFragment target;

    /**
     * Each of these is assigned once in the constructor and is used only by unbind, to remove that
     * view's click listener.
     */
    private View tvGoallHearView;
    private View ivPreviousView;
    private View ivPlayView;
    private View ivNextView;
    private View tvCollectedView;
    private View gbForumGotoTvView;
    private View liveForumRefreshIvView;
    private View gbForumGotoLlView;
    private View ivBackView;
    private View ivGotoInfoView;

    /**
     * Only this two-argument form exists, so the caller must name the root to search. A missing id
     * or a wrong view type throws, and the error message uses the description string, so it names
     * the field or method involved. Fields bound before that point stay assigned.
     */
    public BroadCastLiveFragment_ViewBinding(final BroadCastLiveFragment target, View source) {
        this.target = target;

        target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mPullRecyclerView'", PullToRefreshRecyclerView.class);
        target.mFmNavTopBar = Utils.findRequiredViewAsType(source, R.id.fm_nav_top_bar, "field 'mFmNavTopBar'", FmNavTopBar.class);
        target.mRlTopParentBg = Utils.findRequiredViewAsType(source, R.id.rl_top_parent_bg, "field 'mRlTopParentBg'", SimpleDraweeView.class);
        target.mTVRadio = Utils.findRequiredViewAsType(source, R.id.tv_radio, "field 'mTVRadio'", TextView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        // Reused for each clickable view: the view is found, cast when the fragment keeps a field
        // for it, saved in a field here, and given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_goall_hear, "field 'mTvGoallHear' and method 'onViewClicked'");
        target.mTvGoallHear = Utils.castView(view, R.id.tv_goall_hear, "field 'mTvGoallHear'", TextView.class);
        tvGoallHearView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // re-enable post has run, so a fast double tap produces one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mItemFmImage = Utils.findRequiredViewAsType(source, R.id.item_fm_image, "field 'mItemFmImage'", SimpleDraweeView.class);
        target.mSbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSbProgress'", MySeekbar.class);
        target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
        target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_previous, "field 'mIvPrevious' and method 'onViewPreviousClicked'");
        target.mIvPrevious = Utils.castView(view, R.id.iv_previous, "field 'mIvPrevious'", ImageView.class);
        ivPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewPreviousClicked();
            }
        });
        // The play button is the only one whose handler is passed the tapped view, which is the
        // same object stored in mIvPlay.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewPlayClicked'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        ivPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewPlayClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewNextClicked'");
        target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
        ivNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collected, "field 'mTvCollected' and method 'onCollectedClicked'");
        target.mTvCollected = Utils.castView(view, R.id.tv_collected, "field 'mTvCollected'", TextView.class);
        tvCollectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectedClicked();
            }
        });
        target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_bcast_title, "field 'mTvAuthor'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_bcast_desc, "field 'mTvDesc'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // From here on, each view has only a click handler: the description names just the method
        // and nothing is assigned on the fragment. These views can therefore be reached only
        // through this class's fields.
        view = Utils.findRequiredView(source, R.id.gb_forum_goto_tv, "method 'onMGbForumGotoTvClicked'");
        gbForumGotoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMGbForumGotoTvClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.live_forum_refresh_iv, "method 'onGbForumRefreshClicked'");
        liveForumRefreshIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGbForumRefreshClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.gb_forum_goto_ll, "method 'onMGbForumGotoLlClicked'");
        gbForumGotoLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMGbForumGotoLlClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewBackClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goto_info, "method 'onViewGotoInfoClick'");
        ivGotoInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewGotoInfoClick();
            }
        });
    }

    /**
     * Must be called at most once per binding; a second call throws because target is already
     * null.
     */
    @Override
    public void unbind() {
        BroadCastLiveFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before any view is touched, so any later call fails the check above.
        this.target = null;

        // The fragment must not use these fields after unbind, because each of them is now null.
        target.mPullRecyclerView = null;
        target.mFmNavTopBar = null;
        target.mRlTopParentBg = null;
        target.mTVRadio = null;
        target.mAppBarLayout = null;
        target.mTvGoallHear = null;
        target.mItemFmImage = null;
        target.mSbProgress = null;
        target.mTvTimeStart = null;
        target.mTvTimeEnd = null;
        target.mIvPrevious = null;
        target.mIvPlay = null;
        target.mIvNext = null;
        target.mTvCollected = null;
        target.mTvAuthor = null;
        target.mTvDesc = null;
        target.mToolbar = null;

        // Each listener captured the final target, so the listeners themselves must be removed to
        // stop held views from calling into the fragment after unbind.
        tvGoallHearView.setOnClickListener(null);
        tvGoallHearView = null;
        ivPreviousView.setOnClickListener(null);
        ivPreviousView = null;
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
        tvCollectedView.setOnClickListener(null);
        tvCollectedView = null;
        gbForumGotoTvView.setOnClickListener(null);
        gbForumGotoTvView = null;
        liveForumRefreshIvView.setOnClickListener(null);
        liveForumRefreshIvView = null;
        gbForumGotoLlView.setOnClickListener(null);
        gbForumGotoLlView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivGotoInfoView.setOnClickListener(null);
        ivGotoInfoView = null;
    }
}
