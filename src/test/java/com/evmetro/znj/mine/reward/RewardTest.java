/*
 * Covers spending cat food in two ways as a logged-in user. Rewarding a post needs a chosen amount
 * before it sends. Exchanging a store item is reached from the web store's link handling, goes
 * through the pay password step and lowers the shown stock.
 */
package com.evmetro.znj.mine.reward;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.locallife.pay.PayTests;
import com.evmetro.znj.mine.reward.bean.RewardBean;
import com.evmetro.znj.mine.reward.view.ConvertButtonLayout;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RewardTest extends PayTests {

    @Test
    public void rewardNeedsAnAmountThenSendsCatFood() {
        login();
        Bundle bundle = new Bundle();
        // The reward page reads this bean from the bundle; its fourth value is the name asserted
        // below.
        bundle.putParcelable("key_reward_bean", new RewardBean(1, "2", "11", "秦淮人家", "", "好帖"));
        RewardDoActivity activity = open(RewardDoActivity.class, host -> NavigationUtil.toRewardDoActivity(host, bundle));
        TextView count = activity.findViewById(R.id.foodstamps_count_tv);
        // The user's cat food balance of 120 loads asynchronously, so it is awaited first.
        waitFor(() -> "我的猫粮：120".equals(count.getText().toString()));
        assertEquals("秦淮人家", text(activity, R.id.reward_user_name));

        activity.findViewById(R.id.reward_do_btn_tv).performClick();
        waitFor(() -> "请选择打赏的猫粮数".equals(ShadowToast.getTextOfLatestToast()));

        GridView grid = activity.findViewById(R.id.gv_reward_foodstamps);
        // Position 1 in the grid is the 5 cat food option, as the selection label confirms.
        grid.performItemClick(null, 1, 1);
        assertEquals("已选 5 猫粮", text(activity, R.id.foodstamps_select_tv));
        activity.findViewById(R.id.reward_do_btn_tv).performClick();
        waitFor(activity::isFinishing);
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exchangeWithPayPasswordRetry() {
        login();
        Html5Activity store = open(Html5Activity.class, NavigationUtil::toCatFood);
        WebView page = store.findViewById(R.id.webview);
        // The web page's navigation is simulated by handing the store's URL, rewritten to the
        // convert path with id 1, to the WebViewClient, which starts the exchange detail page.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, shadowOf(page).getLastLoadedUrl().replace("catfood", "convert?id=1"));
        // The detail activity is built from the intent that the store page started.
        ConvertDetailActivity activity = Robolectric.buildActivity(ConvertDetailActivity.class, next(store)).setup().get();
        TextView stock = activity.findViewById(R.id.convert_good_num);
        waitFor(() -> "库存：3".equals(stock.getText().toString()));
        assertEquals("定制帆布包", text(activity, R.id.convert_name));
        assertEquals("¥59", text(activity, R.id.convert_original_price));
        ConvertButtonLayout button = activity.findViewById(R.id.convert_button_layout);
        // The exchange button is the layout's child at index 2 and must be enabled while stock
        // remains.
        Button convert = (Button) button.getChildAt(2);
        assertTrue(convert.isEnabled());

        convert.performClick();
        // The pay password 111111 goes through the shared pay helper; after the exchange the stock
        // drops from 3 to 2.
        enterPayPasswordAfterRetry("111111");
        waitFor(() -> "库存：2".equals(stock.getText().toString()));
        assertTrue(ShadowToast.showedToast("兑换成功"));
    }
}
