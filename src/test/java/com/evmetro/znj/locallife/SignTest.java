package com.evmetro.znj.locallife;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.sign.SignAdActivity;
import com.evmetro.znj.locallife.sign.SignHomeActivity;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.evmetro.znj.locallife.ShopHomeTest.click;
import static com.evmetro.znj.locallife.ShopHomeTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class SignTest extends AppTest {

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signingAfterTheAdCountdownNeedsTheProtocolAndUpdatesHome() {
        login();
        MainActivity main = LocalLifeTabTest.openTab();
        RecyclerView list = ((PullToRefreshRecyclerView) main.findViewById(R.id.ptr_local_life)).getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        item(list, 3).performClick();
        ActivityController<SignHomeActivity> home = Robolectric.buildActivity(SignHomeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        waitFor(() -> "12.50".equals(text(home.get(), R.id.user_balance_tv)));
        assertEquals("南京市民", text(home.get(), R.id.user_name_img));
        assertEquals("晴 东南风2级", text(home.get(), R.id.sign_weather_des_tv));

        click(home.get().findViewById(R.id.sign_reward_sign_button));
        SignAdActivity ad = Robolectric.buildActivity(SignAdActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        waitFor(() -> "3秒".equals(text(ad, R.id.sign_ad_countdown_tv)));
        assertEquals(View.GONE, ad.findViewById(R.id.sign_in_ad_sign_layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.sign_in_ad_sign_layout).getVisibility());

        ((CheckBox) ad.findViewById(R.id.sign_in_protocol_checkbox)).setChecked(false);
        click(ad.findViewById(R.id.sign_in_sign_view));
        assertEquals("请先阅读并同意签到协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) ad.findViewById(R.id.sign_in_protocol_checkbox)).setChecked(true);
        click(ad.findViewById(R.id.sign_in_sign_view));
        waitFor(() -> ad.findViewById(R.id.sign_in_has_done_layout).getVisibility() == View.VISIBLE);
        assertEquals("签到成功，获得0.05元", text(ad, R.id.tv_sign_ad_done));

        home.pause().resume();
        waitFor(() -> "12.55".equals(text(home.get(), R.id.user_balance_tv)));
        Button button = home.get().findViewById(R.id.sign_reward_sign_button);
        assertFalse(button.isEnabled());
        assertEquals("今日已签到", button.getText().toString());
    }
}
