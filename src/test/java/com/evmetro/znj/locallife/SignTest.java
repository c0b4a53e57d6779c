/*
 * Walks the daily sign-in flow from the local life home to the reward ad and back. It shows the
 * user data and scroll-driven title fade on the sign home page, the ad page's countdown, and the
 * protocol checkbox gate. It then checks that resuming the home page reflects the new balance and
 * a disabled sign button. Main-looper time is advanced explicitly so the countdown can finish
 * inside the test.
 */
package com.evmetro.znj.locallife;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.sign.SignAdActivity;
import com.evmetro.znj.locallife.sign.SignHomeActivity;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static org.robolectric.Shadows.shadowOf;

public class SignTest extends LocalLifeCase {

    @Test
    public void signingAfterTheAdCountdownNeedsTheProtocolAndUpdatesHome() {
        login();
        // This ad activity is only created, its next button clicked, and then made visible, before
        // the home screen is opened.
        ActivityController<SignAdActivity> early = Robolectric.buildActivity(SignAdActivity.class).create();
        early.get().findViewById(R.id.tv_sign_ad_to_next).performClick();
        early.visible();
        MainActivity main = openTab();
        RecyclerView home = list(main, R.id.ptr_local_life);
        // The home list is expected to hold four rows; the fourth, index 3, is the entry that
        // starts SignHomeActivity.
        waitFor(() -> rows(home) == 4);
        click(item(home, 3));
        // The home page is built from the intent that MainActivity started, and setup runs it
        // through create, start and resume.
        ActivityController<SignHomeActivity> sign = Robolectric.buildActivity(SignHomeActivity.class,
                started(main, SignHomeActivity.class)).setup();
        waitFor(() -> "12.50".equals(text(sign.get(), R.id.user_balance_tv)));
        assertEquals("南京市民", text(sign.get(), R.id.user_name_img));
        assertEquals("晴 东南风2级", text(sign.get(), R.id.sign_weather_des_tv));
        waitFor(() -> sign.get().findViewById(R.id.common_ad_view_layout).isShown());
        View title = sign.get().findViewById(R.id.id_sign_title_layout);
        // At the top of the scroll view the title background is fully transparent.
        assertEquals(0, ((ColorDrawable) title.getBackground()).getAlpha());
        // onScrollChanged is protected on View, so it is invoked by reflection with a vertical
        // offset of 400; after that scroll the title alpha must be fully opaque at 255.
        ReflectionHelpers.callInstanceMethod(View.class, sign.get().findViewById(R.id.sign_home_scrollview), "onScrollChanged",
                from(int.class, 0), from(int.class, 400), from(int.class, 0), from(int.class, 0));
        assertEquals(255, ((ColorDrawable) title.getBackground()).getAlpha());

        click(sign.get().findViewById(R.id.sign_tobalance_tv));
        started(sign.get(), com.evmetro.znj.mine.balance.UserBalanceActivity.class);
        click(sign.get().findViewById(R.id.sign_reward_sign_button));
        SignAdActivity ad = start(SignAdActivity.class);
        waitFor(() -> "3秒".equals(text(ad, R.id.sign_ad_countdown_tv)));
        assertEquals(View.GONE, ad.findViewById(R.id.sign_in_ad_sign_layout).getVisibility());
        // Advancing the main looper by four seconds runs past the three-second countdown, after
        // which the sign layout must become visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.sign_in_ad_sign_layout).getVisibility());

        CheckBox protocol = ad.findViewById(R.id.sign_in_protocol_checkbox);
        // With the protocol unchecked, tapping sign must only show the prompt toast and not sign
        // in.
        protocol.setChecked(false);
        click(ad.findViewById(R.id.sign_in_sign_view));
        assertEquals("请先阅读并同意签到协议", ShadowToast.getTextOfLatestToast());
        protocol.setChecked(true);
        click(ad.findViewById(R.id.sign_in_sign_view));
        waitFor(() -> ad.findViewById(R.id.sign_in_has_done_layout).getVisibility() == View.VISIBLE);
        assertEquals("签到成功，获得0.05元", text(ad, R.id.tv_sign_ad_done));

        // Pausing and resuming the home page makes it show the new state: the balance rises from
        // 12.50 by the 0.05 reward to 12.55, and the sign button is disabled with the signed-today
        // text.
        sign.pause().resume();
        waitFor(() -> "12.55".equals(text(sign.get(), R.id.user_balance_tv)));
        assertFalse(sign.get().findViewById(R.id.sign_reward_sign_button).isEnabled());
        assertEquals("今日已签到", text(sign.get(), R.id.sign_reward_sign_button));
    }
}
