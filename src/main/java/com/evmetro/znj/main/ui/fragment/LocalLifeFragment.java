package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.main.widget.BadgeView;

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

    public static LocalLifeFragment newInstance() {
        return new LocalLifeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_local_life;
    }

    void messageClick() {
    }

    void searchClick() {
    }

    void toQrCode() {
    }

    void toShoppingCart() {
    }
}
