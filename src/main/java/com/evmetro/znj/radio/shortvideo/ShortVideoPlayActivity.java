/*
 * Vertical pager of short videos that share one IjkVideoView. The RecyclerView snaps one page at a
 * time, and when scrolling settles the first fully visible page is played. The starting list comes
 * from ShortVideoManager and is copied. When it is empty, the presenter fetches a first page and
 * showContent starts playback at 0. Playing the last page requests the next one after that item's
 * id. Praise and share go to the presenter with the row position, and the praise result updates
 * that row.
 */
package com.evmetro.znj.radio.shortvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.player.ZnjVideoController;
import com.evmetro.znj.radio.shortvideo.model.ShortVideoPlayItem;
import com.evmetro.znj.radio.shortvideo.presenter.ShortVideoPlayContract;
import com.evmetro.znj.radio.shortvideo.presenter.ShortVideoPlayPresenter;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoPlayActivity extends BaseActivity<ShortVideoPlayContract.Presenter> implements ShortVideoPlayContract.View {

    IjkVideoView ijkVideoView;
    RecyclerView recyclerView;
    ShortVideoPlayPresenter mPresenter;
    BaseQuickAdapter<ShortVideoPlayItem, BaseViewHolder> mAdapter;
    String catId;
    /**
     * Index of the page now playing. -1 means none, so the first play call with a valid position
     * always proceeds.
     */
    int curPos = -1;

    /**
     * The list goes through the static ShortVideoManager rather than the intent. Only the position
     * and category id travel as extras.
     */
    public static void start(Context context, int position, String catId, ArrayList<ShortVideoPlayItem> items) {
        ShortVideoManager.setPlayItems(items);
        Intent intent = new Intent(context, ShortVideoPlayActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("catId", catId);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_short_video_play);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        catId = getIntent().getStringExtra("catId");
        ijkVideoView = findViewById(R.id.video_view);
        ijkVideoView.setVideoController(new ZnjVideoController(this));
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // PagerSnapHelper settles the list on one full page after each fling, which the idle
        // scroll callback relies on to pick the page to play.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        mPresenter = new ShortVideoPlayPresenter(this);
        // The shared list is copied, so addData appending new pages does not change the list held
        // in ShortVideoManager.
        mAdapter = new BaseQuickAdapter<ShortVideoPlayItem, BaseViewHolder>(R.layout.item_short_video_play,
                new ArrayList<>(ShortVideoManager.getPlayItems())) {
            @Override
            protected void convert(BaseViewHolder helper, ShortVideoPlayItem item) {
                helper.setText(R.id.tv_video_title, item.getTitle())
                        .setText(R.id.btn_praise, item.getPraiseNum())
                        .addOnClickListener(R.id.btn_praise)
                        .addOnClickListener(R.id.btn_share);
                // The praise button shows as selected only when isPraise is the string "1".
                helper.getView(R.id.btn_praise).setSelected("1".equals(item.getIsPraise()));
            }
        };
        // Only btn_praise and btn_share are registered as clickable children, so any click that is
        // not share is treated as praise.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShortVideoPlayItem item = mAdapter.getItem(position);
            if (view.getId() == R.id.btn_share) {
                mPresenter.getShortVideoInfo(this, item.getId());
            } else if (!LoginManager.checkLoginState()) {
                NavigationUtil.toLogin(this);
            } else {
                mPresenter.praise(position, item);
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Between pages no item may be fully visible, and the method then returns -1,
                    // which play ignores.
                    play(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // With no handed-over items, the position extra is unused and playback starts at 0 once
        // the first page arrives with isInit true.
        if (mAdapter.getData().isEmpty()) {
            mPresenter.getShorVideoList(catId, ShortVideoFragment.QUERY_REFRESH, null, true);
        } else {
            recyclerView.scrollToPosition(position);
            play(position);
        }
    }

    void play(int position) {
        // Settling again on the page already playing does not restart it, and out-of-range
        // positions are ignored.
        if (position < 0 || position == curPos || position >= mAdapter.getData().size()) {
            return;
        }
        curPos = position;
        ShortVideoPlayItem item = mAdapter.getItem(position);
        ijkVideoView.setUrl(item.getVideoUrl());
        ijkVideoView.start();
        mPresenter.addClickHandle(item.getId());
        // With 10 items, playing index 9 asks for QUERY_MORE after item 9's id. isInit false means
        // the results are only appended.
        if (position == mAdapter.getData().size() - 1) {
            mPresenter.getShorVideoList(catId, ShortVideoFragment.QUERY_MORE, item.getId(), false);
        }
    }

    @Override
    public void showContent(List<ShortVideoPlayItem> shortVideoPlayItems, boolean isInit) {
        mAdapter.addData(shortVideoPlayItems);
        if (isInit) {
            play(0);
        }
    }

    @Override
    public void showPraiseSuccess(int pos, boolean isPraise) {
        ShortVideoPlayItem item = mAdapter.getItem(pos);
        // praiseNum must parse as an integer. The count is kept at 0 or above, so unpraising at
        // "0" gives -1, which is stored as "0".
        int count = Integer.parseInt(item.getPraiseNum()) + (isPraise ? 1 : -1);
        item.setIsPraise(isPraise ? "1" : "0");
        item.setPraiseNum(String.valueOf(Math.max(count, 0)));
        mAdapter.notifyItemChanged(pos);
    }

    @Override
    public void showListError() {
    }

    @Override
    public void onBackPressed() {
        // The video view handles back first. The activity closes only when the view does not
        // consume it.
        if (!ijkVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ijkVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed and the player released before the activity is destroyed.
        mPresenter.unSubscribe();
        ijkVideoView.release();
        super.onDestroy();
    }
}
