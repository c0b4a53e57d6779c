/*
 * Screen listing every radio station as a swipeable page. In onCreate it fetches the station list
 * once and shows an empty view, an error view or the stations. For a non-empty list, showStations
 * feeds the same list to three views that stay in step: a ViewPager with one BroadCastLiveFragment
 * per station, a pull-down panel of station names, and the PagerSlidingTabStrip. The station whose
 * id matches the launch intent's extra is preselected. onViewClicked toggles the pull-down panel
 * against the pull-up bar.
 */
package com.evmetro.znj.broadcast.radio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.model.GbAllFmInfos;
import com.evmetro.znj.broadcast.radio.widget.PagerSlidingTabStrip;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.error.ErrorData;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.radio.bcastlive.BroadCastLiveFragment;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

public class GbAllFmListActivity extends BaseActivity {

    PagerSlidingTabStrip mSlidingTabStrip;
    ViewPager mPager;
    ImageView mIvPullDown;
    ImageView mIvPullUp;
    LinearLayout mLlShowPullDown;
    LinearLayout mLlShowPullUp;
    View mBgView;
    FmNavTopBar mFmNavTopBar;
    LinearLayout mLayoutNormal;
    ErrorView mErrorView;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_gb_all_fm_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the error view with the empty-list message before the request starts, so
        // showEmptyView below has its text.
        mErrorView.setData(ErrorData.builder().setEmptyTipMsg(getString(R.string.fm_all_empty)), mLayoutNormal);
        // Falls back to -1 when the extra is missing; then no station matches unless one has id
        // -1, and the pager stays on page 0.
        final int stationId = getIntent().getIntExtra("intent_key_index", -1);
        // The list is requested only here; onError just shows the error view, so nothing refetches
        // until the activity is created again.
        mDisposable = RetrofitManager.getInstance().getFMService().getGbAllFmList(0, 1, 50)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<List<GbAllFmInfos>>() {
                    @Override
                    public void onNext(List<GbAllFmInfos> stations) {
                        if (ListUtils.isEmpty(stations)) {
                            mErrorView.showEmptyView();
                        } else {
                            showStations(stations, stationId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mErrorView.showNetErrorView();
                    }
                });
    }

    /**
     * Switches to the normal view, then builds the pager, the name panel and the tabs from one
     * list. The tab strip is attached last, so its first selection shows the page picked in the
     * loop.
     */
    private void showStations(final List<GbAllFmInfos> stations, int stationId) {
        mErrorView.showNormalView();
        mPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pages are made on demand from the station id at that position;
                // FragmentStatePagerAdapter may destroy and rebuild them when they leave the
                // screen.
                return BroadCastLiveFragment.newInstance(stations.get(position).getId());
            }

            @Override
            public int getCount() {
                return stations.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return stations.get(position).getName();
            }
        });
        LinearLayout names = findViewById(R.id.ll_all_fm_names);
        for (int i = 0; i < stations.size(); i++) {
            final int position = i;
            TextView name = new TextView(this);
            name.setText(stations.get(i).getName());
            // setPadding takes raw pixels, so this spacing does not scale with screen density.
            name.setPadding(24, 16, 24, 16);
            // Jumps to that station's page, then reuses onViewClicked with the pull-up arrow to
            // close the name panel.
            name.setOnClickListener(v -> {
                mPager.setCurrentItem(position);
                onViewClicked(mIvPullUp);
            });
            names.addView(name);
            // Each match calls setCurrentItem again, so if stations 2 and 5 share the id, page 5
            // ends up selected.
            if (stations.get(i).getId() == stationId) {
                mPager.setCurrentItem(i);
            }
        }
        mSlidingTabStrip.setViewPager(mPager);
    }

    /**
     * Any view other than iv_pull_down counts as pull-up: the name panel and the dim background
     * hide and the pull-up bar shows.
     */
    void onViewClicked(View view) {
        boolean pullDown = view.getId() == R.id.iv_pull_down;
        mLlShowPullDown.setVisibility(pullDown ? View.VISIBLE : View.GONE);
        mBgView.setVisibility(pullDown ? View.VISIBLE : View.GONE);
        mLlShowPullUp.setVisibility(pullDown ? View.GONE : View.VISIBLE);
    }
}
