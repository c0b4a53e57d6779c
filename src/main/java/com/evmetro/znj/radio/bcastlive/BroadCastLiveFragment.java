/*
 * Live broadcast page for one forum: loads the forum's details into the header, pages its posts,
 * and controls live audio playback, collecting and switching stations. The forum id comes from the
 * fragment arguments. The page loader and the detail request share mPages.disposables, which
 * onDestroyView clears before releasing the player. Station switching moves the host activity's
 * pager, so this fragment expects to be inside one.
 */
package com.evmetro.znj.radio.bcastlive;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.community.hot.bean.GbCardItem;
import com.evmetro.znj.main.model.FMService;
import com.evmetro.znj.radio.bcastlive.bean.GbDetailItem;
import com.evmetro.znj.radio.broadcast.FmCollector;
import com.evmetro.znj.radio.broadcast.FmPages;
import com.evmetro.znj.radio.bcastlive.widget.MySeekbar;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BroadCastLiveFragment extends BaseFragment {

    PullToRefreshRecyclerView mPullRecyclerView;
    FmNavTopBar mFmNavTopBar;
    SimpleDraweeView mRlTopParentBg;
    TextView mTVRadio;
    AppBarLayout mAppBarLayout;
    TextView mTvGoallHear;
    SimpleDraweeView mItemFmImage;
    MySeekbar mSbProgress;
    TextView mTvTimeStart;
    TextView mTvTimeEnd;
    ImageView mIvPrevious;
    ImageView mIvPlay;
    ImageView mIvNext;
    TextView mTvCollected;
    TextView mTvAuthor;
    TextView mTvDesc;
    Toolbar mToolbar;

    /**
     * Owns the post list paging and the disposables reused by the detail request and collect
     * toggling.
     */
    private FmPages<GbCardItem> mPages;
    /**
     * Null until the detail request returns; play and info actions are ignored until then.
     */
    private GbDetailItem mDetail;
    /**
     * Created lazily by the first play tap and released in onDestroyView.
     */
    private MediaPlayer mPlayer;
    private FmCollector mCollector;
    private int forumId;

    public static BroadCastLiveFragment newInstance(int forumId) {
        // The forum id is stored under the same key onViewCreated reads back.
        return withArgument(new BroadCastLiveFragment(), "intent_key_index", forumId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_broadcast_live;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created through newInstance, or getArguments returns null here.
        forumId = getArguments().getInt("intent_key_index");
        mCollector = new FmCollector(mTvCollected);
        FMService fmService = RetrofitManager.getInstance().getFMService();
        // Each page request asks for 10 posts of this forum; for page 2 the params are forumId,
        // currentPage 2 and pageSize 10.
        mPages = FmPages.posts(mPullRecyclerView, this, page -> {
            Map<String, String> params = new HashMap<>();
            params.put("forumId", String.valueOf(forumId));
            params.put("currentPage", String.valueOf(page));
            params.put("pageSize", "10");
            return fmService.getForumList(params);
        });
        // Added to the pages' disposables so onDestroyView also cancels this request.
        mPages.disposables.add(RxUtil.load(fmService.getForumDetail(1, forumId), this, detail -> {
            mDetail = detail;
            mTVRadio.setText(detail.getName());
            mRlTopParentBg.setImageURI(detail.getBgImg());
            mItemFmImage.setImageURI(detail.getLogo());
            mTvAuthor.setText(detail.getProgramName());
            mTvDesc.setText(detail.getDescription());
            // The collect key is the detail id with an fm prefix, e.g. id 12 gives fm12.
            mCollector.bind("fm" + detail.getId(), detail.getName(), detail.getCollectId());
        }));
    }

    void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_index", forumId);
        NavigationUtil.toAllReturnHear(getActivity(), bundle);
    }

    void onViewPreviousClicked() {
        switchStation(-1);
    }

    void onViewNextClicked() {
        switchStation(1);
    }

    private void switchStation(int offset) {
        // Looks the pager up in the host activity; offset -1 moves to the previous station and 1
        // to the next.
        ViewPager pager = getActivity().findViewById(R.id.all_fm_pager);
        pager.setCurrentItem(pager.getCurrentItem() + offset);
    }

    void onViewPlayClicked(View view) {
        if (mDetail != null) {
            mPlayer = play(mPlayer, mDetail.getLiveUrl(), view, MediaPlayer::start);
        }
    }

    /**
     * Three-state toggle: with no player it creates one, prepares it asynchronously and leaves
     * starting to onPrepared; a playing player is paused; otherwise it is started. The returned
     * player replaces the caller's reference.
     */
    public static MediaPlayer play(MediaPlayer player, String url, View button, MediaPlayer.OnPreparedListener onPrepared) {
        if (player == null) {
            player = new MediaPlayer();
            try {
                player.setDataSource(url);
                player.setOnPreparedListener(onPrepared);
                player.prepareAsync();
            } catch (IOException e) {
                ToastUtil.showShortToast(R.string.fm_play_error);
                // On a data-source failure null is returned before the button toggles, so the next
                // tap tries again from scratch.
                return null;
            }
        } else if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        // The selected state flips on every successful call, mirroring play and pause.
        button.setSelected(!button.isSelected());
        return player;
    }

    void onCollectedClicked() {
        mCollector.toggle(getActivity(), mPages.disposables);
    }

    void onMGbForumGotoTvClicked() {
        mAppBarLayout.setExpanded(false);
    }

    void onGbForumRefreshClicked() {
        // Refresh reloads from page 1.
        mPages.load(1);
    }

    void onMGbForumGotoLlClicked() {
        mAppBarLayout.setExpanded(false);
    }

    void onViewBackClicked() {
        getActivity().finish();
    }

    void onViewGotoInfoClick() {
        if (mDetail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("image", mDetail.getLogo());
        bundle.putString("title", mDetail.getName());
        bundle.putString("desc", mDetail.getDescription());
        NavigationUtil.toPostInfo(getActivity(), bundle);
    }

    @Override
    public void onDestroyView() {
        // Cancels outstanding requests and frees the media player before the view goes away;
        // mPlayer is nulled so a new view starts with a fresh player.
        mPages.disposables.clear();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroyView();
    }
}
