/*
 * Checks the mine tab in both login states and the pages its entries open. It first opens
 * MainActivity on the mine tab while logged out, then logs in and reopens it. It waits until
 * profile values load before asserting counters, level and coupon text. It then taps the first ad
 * and expects a dialog from the ad page. Finally it clicks each entry and compares the next
 * started activity with the matching target class.
 */
package com.evmetro.znj.mine;

import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ad.CommonAdActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.mainpage.ui.EditMyPageActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.mine.topic.ui.TopicActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class MineTabTest extends MineTest {

    @Test
    public void loggedOutShowsLoginEntryLoggedInShowsUserAndCountsAndOpensPages() {
        MainActivity out = openMineTab();
        assertEquals(View.VISIBLE, out.findViewById(R.id.user_info_has_not_login).getVisibility());
        assertEquals(View.GONE, out.findViewById(R.id.user_info_has_login_box).getVisibility());
        login();
        MainActivity activity = openMineTab();
        // Profile values arrive after the tab opens, so this waits for both the food-stamp value
        // and a non-empty nickname before the other counters are read.
        waitFor(() -> text(activity, R.id.user_info_food_stamp).equals("120") && !text(activity, R.id.user_info_nickname).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.user_info_has_login_box).getVisibility());
        assertEquals("2", text(activity, R.id.user_info_cart_num));
        assertEquals("1", text(activity, R.id.user_info_message_num));
        assertEquals("LV3", text(activity, R.id.user_info_level));
        // The product is positive only once both the ad layout and the avatar have a non-zero
        // height, so one wait covers both layouts.
        waitFor(() -> activity.findViewById(R.id.common_ad_view_layout).getHeight() * activity.findViewById(R.id.user_info_avatar).getHeight() > 0);
        assertEquals("1张可用", text(activity, R.id.user_info_coupons_text));
        click(((ViewGroup) activity.findViewById(R.id.common_ad_view_layout)).getChildAt(0));
        start(CommonAdActivity.class);
        // Visiting the ad page must show a dialog; after that, reopening the tab must show the
        // coupon text rise from one to two.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MainActivity again = openMineTab();
        waitFor(() -> "2张可用".equals(text(again, R.id.user_info_coupons_text)));

        click(activity.findViewById(R.id.user_info_share));
        assertNotNull(ShadowDialog.getLatestDialog());
        // ids and targets are parallel arrays: ids[i] must open targets[i], so both need the same
        // length and order.
        int[] ids = {R.id.user_info_collection, R.id.user_info_bill, R.id.user_info_topic, R.id.user_info_invite,
                R.id.user_info_tag, R.id.user_info_center, R.id.user_info_shopping_cart};
        Class<?>[] targets = {CollectActivity.class, UserBalanceActivity.class, TopicActivity.class,
                InviteDetailActivity.class, TagApplicationActivity.class, EditMyPageActivity.class, ShoppingCartActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(activity.findViewById(ids[i]));
            // Flushes any posted work from the click before the next started activity is read.
            idle();
            assertEquals(targets[i].getName(), started(activity));
        }
    }
}
