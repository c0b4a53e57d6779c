/*
 * Local-life home tab: a pull-to-refresh list filled by the home request, plus cart and message
 * badges in the toolbar. The home list loads once with the view and again on each pull. The badges
 * reload on pull, on every resume and whenever the tab is unhidden. Each request is added to
 * mDisposables. Logged-out users get zeroed badges without any request, and the message and cart
 * buttons pass through the login gate first.
 */
package com.evmetro.znj.main.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.adapter.HomeAdapter;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.BadgeViewUtil;
import com.evmetro.znj.util.NavigationUtil;

public class LocalLifeFragment extends BaseFragment {

    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    ImageView mSearchMsg;
    BadgeView msgTips;
    BadgeView msgTipsNum;
    ImageView qrcodeScanImage;
    FrameLayout cartBox;
    ImageView cart;
    BadgeView cartNum;
    View mToolbar;
    View mTitle;
    View mTitleBottomLine;
    View mSearchInputBox;
    private final HomeAdapter adapter = new HomeAdapter();

    public static LocalLifeFragment newInstance() {
        return new LocalLifeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_local_life;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showStatusBarHolder(true);
        ViewUtils.showList(mPullToRefreshRecyclerView.getRefreshableView(), adapter).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The title's bottom line appears once the list has scrolled from its top and
                // hides again at offset 0.
                mTitleBottomLine.setVisibility(recyclerView.computeVerticalScrollOffset() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // Only pulling down from the top refreshes.
        mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshRecyclerView.setOnRefreshListener(refreshView -> {
            loadHome();
            loadBadges();
        });
        loadHome();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBadges();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) loadBadges();
    }

    private void loadHome() {
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getHome(), this,
                data -> {
                    // The refresh indicator is stopped here, in the success callback, before the
                    // new items replace the old ones.
                    mPullToRefreshRecyclerView.onRefreshComplete();
                    adapter.setItems(data);
                }));
    }

    private void loadBadges() {
        // Zeroing here also clears numbers left over from an earlier logged-in session.
        if (!LoginManager.checkLoginState()) {
            cartNum.setNumber(0);
            BadgeViewUtil.setBadgeNumber(msgTips, msgTipsNum, 0, 0);
            return;
        }
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getCartCount(), this,
                data -> cartNum.setNumber(data)));
        // The unread response carries both a has-unread flag and a count. setBadgeNumber receives
        // both for the two message badges.
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getUnread(null), this,
                data -> BadgeViewUtil.setBadgeNumber(msgTips, msgTipsNum, data.getHasUnread(), data.getCount())));
    }

    void messageClick() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMessageMain(getActivity()));
    }

    void searchClick() {
        // Unlike messages and cart, search and scan open without going through gotoLogin.
        NavigationUtil.toSearchHome(getActivity());
    }

    void toQrCode() {
        NavigationUtil.toScan((BaseActivity) getActivity());
    }

    void toShoppingCart() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toShoppingCart((BaseActivity) getActivity()));
    }
}
