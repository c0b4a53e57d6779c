/*
 * Looks up each required view of the forum module detail screen under a root view, stores it into
 * the activity's fields, and attaches debounced click listeners that forward taps to the
 * activity's sendFocus, postNewForum, onBackClicked and share methods. The four clickable views
 * are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind clears the target reference first, then nulls every bound field, then removes the
 * listeners, so a second call throws IllegalStateException.
 */
package com.evmetro.znj.community.forum.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.community.forum.widget.ClipImageSwipeLayout;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;

public class ForumModuleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    private ForumModuleDetailActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners; each is assigned
     * in the constructor next to the matching target field.
     */
    private View view2131297021;
    private View view2131297064;
    private View view2131297055;
    private View view2131298363;

    public ForumModuleDetailActivity_ViewBinding(ForumModuleDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ForumModuleDetailActivity_ViewBinding(final ForumModuleDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the quoted string names the field in that error.
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.forum_avatar, "field 'mLogo'", SimpleDraweeView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.forum_title, "field 'mTitle'", TextView.class);
        target.mSubjectNum = Utils.findRequiredViewAsType(source, R.id.forum_subjectNum, "field 'mSubjectNum'", TextView.class);
        target.mReplyNum = Utils.findRequiredViewAsType(source, R.id.forum_replyNum, "field 'mReplyNum'", TextView.class);
        target.mTodayPostNum = Utils.findRequiredViewAsType(source, R.id.forum_today_post_num, "field 'mTodayPostNum'", TextView.class);
        target.mClipView = Utils.findRequiredViewAsType(source, R.id.forum_clip_view, "field 'mClipView'", SimpleDraweeView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.forum_swipe, "field 'mSwipeLayout'", ClipImageSwipeLayout.class);
        target.mTopPostContainer = Utils.findRequiredViewAsType(source, R.id.forum_top_post, "field 'mTopPostContainer'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.forum_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.forum_pager, "field 'mPager'", ViewPager.class);
        // mFollow is stored as a plain View, so no cast is needed; the same view also receives the
        // follow click listener.
        view = Utils.findRequiredView(source, R.id.forum_follow_container, "field 'mFollow' and method 'sendFocus'");
        target.mFollow = view;
        view2131297021 = view;
        // The debouncing listener filters rapid repeated clicks, so a quick double tap does not
        // call sendFocus twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendFocus();
            }
        });
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_post_new_forum, "field 'postNewBtn' and method 'postNewForum'");
        // castView checks the already found view against Button; the uncast view is what gets kept
        // for removing its listener in unbind.
        target.postNewBtn = Utils.castView(view, R.id.rel_post_new_forum, "field 'postNewBtn'", Button.class);
        view2131298363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.postNewForum();
            }
        });
        target.adBanner = Utils.findRequiredViewAsType(source, R.id.forum_ad_banner, "field 'adBanner'", PhotoBanner.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.forum_scroll_view, "field 'mScrollView'", StickyNestedScrollView.class);
        // mToolbar is bound as a plain View with no type check.
        target.mToolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        view = Utils.findRequiredView(source, R.id.forum_toolbar_back, "field 'mBack' and method 'onBackClicked'");
        target.mBack = Utils.castView(view, R.id.forum_toolbar_back, "field 'mBack'", ImageView.class);
        view2131297064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.forum_share, "field 'mShareButton' and method 'share'");
        target.mShareButton = Utils.castView(view, R.id.forum_share, "field 'mShareButton'", ImageView.class);
        view2131297055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
    }

    @Override
    public void unbind() {
        ForumModuleDetailActivity target = this.target;
        // Guards against a second unbind, since the target fields would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLogo = null;
        target.mTitle = null;
        target.mSubjectNum = null;
        target.mReplyNum = null;
        target.mTodayPostNum = null;
        target.mClipView = null;
        target.mSwipeLayout = null;
        target.mTopPostContainer = null;
        target.mTabLayout = null;
        target.mPager = null;
        target.mFollow = null;
        target.tvFollow = null;
        target.ivFollow = null;
        target.postNewBtn = null;
        target.adBanner = null;
        target.mScrollView = null;
        target.mToolbar = null;
        target.mBack = null;
        target.mShareButton = null;
        target.mTitleBottomLine = null;

        // Listener removal uses this object's own view references, which stay valid even after the
        // target's fields have been nulled above.
        view2131297021.setOnClickListener(null);
        view2131297021 = null;
        view2131298363.setOnClickListener(null);
        view2131298363 = null;
        view2131297064.setOnClickListener(null);
        view2131297064 = null;
        view2131297055.setOnClickListener(null);
        view2131297055 = null;
    }
}
