/*
 * Sign-in ad screen. It fetches a list of ads and shows one at a time with a countdown for each
 * ad. The sign button appears only when that countdown ends and no sign-in has happened yet. The
 * tick Runnable, posted once per second on the Handler created with the activity, drives the
 * countdown; showAd restarts it and onDestroy removes it. Signing requires the protocol checkbox
 * and goes through the login gate before calling the API, then switches to the done state with the
 * returned reward text.
 */
package com.evmetro.znj.locallife.sign;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.entity.SignAd;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SignAdActivity extends BaseActivity {
    ImageView backIv;
    TextView titleTv;
    SimpleDraweeView signPicIv;
    LinearLayout adCheckBoxLl;
    TextView signProtocolTv;
    LinearLayout signAdDetail;
    TextView signNextTv;
    TextView signToDetail;
    TextView sign_ad_countdown_tv;
    LinearLayout signAdCountDown;
    LinearLayout signHasDoneLl;
    TextView tv_sign_ad_done;
    LinearLayout signAdSignLayout;
    LinearLayout signAdSignBtn;
    CheckBox signCheckBox;
    private final Handler handler = new Handler();
    private List<SignAd> ads;
    private int index;
    /**
     * Seconds left for the current ad; each tick lowers it by one.
     */
    private int seconds;
    /**
     * Once this is true, the end of a countdown no longer shows the sign button.
     */
    private boolean signed;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (seconds > 0) {
                // The text shows the current value before it is lowered: with 3 it shows 3, 2 and
                // 1 one second apart, and the fourth run hides the countdown. With 0 the countdown
                // hides at once.
                sign_ad_countdown_tv.setText(getString(R.string.sign_countdown, seconds--));
                handler.postDelayed(this, 1000);
                return;
            }
            signAdCountDown.setVisibility(View.GONE);
            signAdSignLayout.setVisibility(signed ? View.GONE : View.VISIBLE);
        }
    };

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sign_ad);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.sign_title);
        backIv.setOnClickListener(v -> finish());
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getSignAds(), this,
                data -> {
                    ads = data;
                    showAd();
                }));
    }

    private void showAd() {
        // ads is assigned just before every call to this method, so only emptiness is checked;
        // index starts at 0 for the first ad.
        if (ads.isEmpty()) return;
        SignAd ad = ads.get(index);
        signPicIv.setImageURI(ad.getImg());
        seconds = ad.getSeconds();
        signAdSignLayout.setVisibility(View.GONE);
        signAdCountDown.setVisibility(View.VISIBLE);
        // Any pending tick is removed before running one synchronously; otherwise two chains would
        // count down together at double speed.
        handler.removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick touches views after the activity is destroyed.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    public void toSignProtocolActivity() {
        NavigationUtil.toPage(this, "h5/signProtocol", null);
    }

    public void toNextAd() {
        if (ads == null || ads.isEmpty()) return;
        // Wraps to the first ad after the last one: with 3 ads, index 2 goes to 0.
        index = (index + 1) % ads.size();
        showAd();
    }

    public void toAdDetail() {
        if (ads == null || ads.isEmpty()) return;
        NavigationUtil.toPage(this, ads.get(index).getLinkUrl(), null);
    }

    public void toSign() {
        if (!signCheckBox.isChecked()) {
            ToastUtil.showShortToast(R.string.sign_protocol_unchecked);
            return;
        }
        // The sign request runs inside the callback passed to gotoLogin and uses the ad currently
        // shown.
        NavigationUtil.gotoLogin(() -> mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().sign(ads.get(index).getId()), this,
                reward -> {
                    // Set before the views change, so a countdown that is still running does not
                    // show the sign button again when it ends.
                    signed = true;
                    signAdSignLayout.setVisibility(View.GONE);
                    adCheckBoxLl.setVisibility(View.GONE);
                    signHasDoneLl.setVisibility(View.VISIBLE);
                    signAdDetail.setVisibility(View.VISIBLE);
                    tv_sign_ad_done.setText(reward);
                })));
    }
}
