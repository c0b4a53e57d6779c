/*
 * Shows one forum's home screen: a header with logo, background, counters, follow state, ad banner
 * and top-post rows, above a tab pager holding the forum's post list. parserIntent reads the forum
 * id from the intent, and onCreate builds the pager and starts loadForum. showForum stores the
 * loaded bean in forumInfo and fills the views. The follow, post and share actions read forumInfo,
 * so each one returns early until the first load has finished. A follow toggle sends the new state
 * and then reloads the whole forum to refresh the header.
 */
package com.evmetro.znj.community.forum.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.TabPagerAdapter;
import com.evmetro.znj.community.forum.model.ForumDetailBaseInfoBean;
import com.evmetro.znj.community.forum.model.ForumDetailPostItemBean;
import com.evmetro.znj.community.forum.model.ForumService;
import com.evmetro.znj.community.forum.widget.ClipImageSwipeLayout;
import com.evmetro.znj.community.hot.ForumHotFragment;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.mine.order.CommentStatusManager;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.Collections;

public class ForumModuleDetailActivity extends BaseActivity {

    SimpleDraweeView mLogo;
    TextView mTitle;
    TextView mSubjectNum;
    TextView mReplyNum;
    TextView mTodayPostNum;
    SimpleDraweeView mClipView;
    ClipImageSwipeLayout mSwipeLayout;
    LinearLayout mTopPostContainer;
    TabLayout mTabLayout;
    ViewPager mPager;
    View mFollow;
    TextView tvFollow;
    ImageView ivFollow;
    Button postNewBtn;
    PhotoBanner adBanner;
    StickyNestedScrollView mScrollView;
    View mToolbar;
    ImageView mBack;
    ImageView mShareButton;
    View mTitleBottomLine;

    /**
     * Obtained once per activity instance from the shared RetrofitManager.
     */
    private final ForumService forumService = RetrofitManager.getInstance().getForumService();
    /**
     * Taken from the intent and passed unchanged to every forum request, to the post-list fragment
     * and to the share link.
     */
    private String forumId;
    /**
     * Null until the first load succeeds; sendFocus, postNewForum and share check it before using
     * it.
     */
    private ForumDetailBaseInfoBean forumInfo;

    @Override
    protected void parserIntent() {
        // The same key that ForumHotFragment uses for its forum id argument.
        forumId = getIntent().getStringExtra("intent_key_forum_id");
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_forum_module_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager gets a single fragment, the forum's post list, while the tab titles come from
        // the forum_module_tabs array.
        mPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                Collections.singletonList(ForumHotFragment.newInstance(forumId)),
                Arrays.asList(StringUtils.getStringArray(this, R.array.forum_module_tabs))));
        mTabLayout.setupWithViewPager(mPager);
        // Shows the title bottom line once the scroll offset passes the swipe header's height. For
        // example, with a 300 px header, y 301 shows it and y 300 hides it.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, x, y, oldX, oldY) -> mTitleBottomLine.setVisibility(y > mSwipeLayout.getHeight() ? View.VISIBLE : View.GONE));
        loadForum();
    }

    private void loadForum() {
        // RxUtil.load runs the request with this activity as the view and hands the bean from the
        // JsonCallback to showForum.
        RxUtil.load(forumService.getForumHomeData(forumId), this, this::showForum);
    }

    private void showForum(ForumDetailBaseInfoBean bean) {
        // Stored before the views are filled because showFocus reads forumInfo, not the bean
        // argument.
        forumInfo = bean;
        mLogo.setImageURI(bean.getLogo());
        mClipView.setImageURI(bean.getBgImg());
        mTitle.setText(bean.getName());
        mSubjectNum.setText(getString(R.string.forum_subject_num, bean.getSubjectNum()));
        mReplyNum.setText(getString(R.string.forum_reply_num, bean.getReplyNum()));
        mTodayPostNum.setText(getString(R.string.forum_today_post_num, bean.getTodayPostNum()));
        showFocus();
        adBanner.setData(bean.getAds());
        // Cleared first because showForum runs again after every follow change; without this the
        // top-post rows would pile up.
        mTopPostContainer.removeAllViews();
        if (bean.getTopPosts() != null) {
            for (final ForumDetailPostItemBean post : bean.getTopPosts()) {
                TextView row = new TextView(this);
                row.setText(post.getTitle());
                // Each row opens the detail screen for that post's inherited id.
                row.setOnClickListener(v -> NavigationUtil.toForumDetail(this, post.getId()));
                mTopPostContainer.addView(row);
            }
        }
    }

    private void showFocus() {
        // Only the value 1 counts as followed; 0 or any other value shows the follow text.
        boolean focused = forumInfo.getIsFocus() == 1;
        tvFollow.setText(focused ? R.string.forum_followed : R.string.forum_follow);
        ivFollow.setSelected(focused);
    }

    void sendFocus() {
        // Ignored until the forum has loaded, since the next state comes from forumInfo.
        if (forumInfo == null) return;
        NavigationUtil.gotoLogin(() -> {
            // Computed inside the callback, so it reads forumInfo as it stands when the callback
            // runs. 1 becomes 0 and anything else becomes 1; for example, isFocus 0 sends 1 to
            // follow.
            final int isFocus = forumInfo.getIsFocus() == 1 ? 0 : 1;
            // On success the whole forum is reloaded instead of patching forumInfo, so the follow
            // text and counters come from the server.
            RxUtil.post(forumService.focusForum(forumId, isFocus), this, ok -> loadForum());
        });
    }

    void postNewForum() {
        if (forumInfo == null) return;
        // A global flag in CommentStatusManager blocks new posts with a toast before any login
        // step.
        if (CommentStatusManager.isSqPostClosed) {
            ToastUtil.showShortToast(R.string.forum_post_is_closed);
            return;
        }
        NavigationUtil.gotoLogin(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("forum_post_id", forumId);
            bundle.putString("key_forum_name", forumInfo.getName());
            NavigationUtil.toPostNewForum(this, bundle);
        });
    }

    void onBackClicked() {
        finish();
    }

    void share() {
        if (forumInfo == null) return;
        // The forum name serves as both share title and text, and the logo as the share image.
        DialogUtil.showShareDialog(this, ShareUtil.getShareUrl(ShareEnum.COMMUNOTY_FORUM, forumId),
                forumInfo.getName(), forumInfo.getName(), forumInfo.getLogo());
    }
}
