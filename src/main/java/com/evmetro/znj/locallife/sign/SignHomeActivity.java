/*
 * Sign-in home screen. onCreate wires the scroll-driven title background and requests the ad once.
 * onResume refetches the user header and the sign-home data every time the screen returns, for
 * example after SignAdActivity, so that balances, the reward chart and the sign button state stay
 * current. The remaining public methods open related pages.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class SignHomeActivity extends BaseActivity {
    ChartView signChart;
    StickScrollView signhomeScrollview;
    SignTitleLayout signTitleLayout;
    TextView weatherDes;
    SimpleDraweeView userImg;
    TextView userName;
    SimpleDraweeView weatherIcon;
    TextView weatherTemp;
    Button signButton;
    TextView userBalance;
    TextView yesterdayRewardRate;
    TextView yesterdayRewardBalance;
    TextView totalReward;
    CommonAdView adView;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sign_home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the vertical scroll offset is passed on; SignTitleLayout turns it into background
        // opacity.
        signhomeScrollview.setOnScrollChangeListener((v, x, y, oldX, oldY) -> signTitleLayout.onScroll(y));
        // Sent once per creation, not on each resume.
        adView.sendAdRequest(AdEnum.SIGN_HOME.getModule(), AdEnum.SIGN_HOME.getCode(), null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume so the nickname and head image reflect any change made
        // elsewhere.
        mDisposables.add(LoginManager.getUserInfo().subscribeWith(new SimpleDisposableObserver<UserInfo>(this) {
            @Override
            public void onNext(UserInfo info) {
                userName.setText(info.getNickName());
                userImg.setImageURI(info.getHeadImg());
            }
        }));
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getSignHome(), this,
                data -> {
                    weatherDes.setText(data.getWeatherDes());
                    weatherIcon.setImageURI(data.getWeatherIcon());
                    weatherTemp.setText(data.getWeatherTemp());
                    // Balance and reward amounts are shown with two decimal places.
                    userBalance.setText(String.format("%.2f", data.getBalance()));
                    yesterdayRewardRate.setText(data.getYesterdayRate());
                    yesterdayRewardBalance.setText(String.format("%.2f", data.getYesterdayReward()));
                    totalReward.setText(String.format("%.2f", data.getTotalReward()));
                    // The reward values feed ChartView, which scales them against their own
                    // maximum.
                    signChart.setData(data.getRewards());
                    // Once signed, the button is disabled and shows sign_done; otherwise it is
                    // enabled and shows sign_to_sign.
                    signButton.setEnabled(!data.isSigned());
                    signButton.setText(data.isSigned() ? R.string.sign_done : R.string.sign_to_sign);
                }));
    }

    public void toSignAdActivity() {
        startActivity(new Intent(this, SignAdActivity.class));
    }

    public void signHistoryClick() {
        // Opens the sign history page by its relative path through NavigationUtil.toPage.
        NavigationUtil.toPage(this, "h5/signHistory", null);
    }

    public void toBalance() {
        NavigationUtil.toBalance1(this);
    }

    public void toSignReward() {
        NavigationUtil.toPage(this, "h5/signReward", null);
    }
}
