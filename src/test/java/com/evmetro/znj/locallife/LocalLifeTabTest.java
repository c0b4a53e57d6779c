/*
 * After login, reads the expected cart count from the API, opens the local-life tab and waits for
 * four home rows. It then checks that the scan, search and cart icons have a width, and that the
 * cart badge shows the count. Finally, the search box, the scan icon and the first row must start
 * search, the scanner and the shop home for store 1.
 */
package com.evmetro.znj.locallife;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.scancode.CaptureActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LocalLifeTabTest extends LocalLifeCase {

    @Test
    public void tabShowsHomeAndCartBadgeAndOpensSearchCartAndShop() {
        login();
        // The count is fetched before the tab opens, so the badge is compared against the API's
        // value rather than a fixed number.
        String cartCount = String.valueOf(LocalLifeApi.service().getCartCount().blockingFirst().getData());
        MainActivity activity = openTab();
        RecyclerView home = list(activity, R.id.ptr_local_life);
        waitFor(() -> home.getChildCount() == 4);
        for (int id : new int[]{R.id.local_life_qrcode_scan, R.id.search_msg, R.id.local_life_cart}) {
            assertTrue(activity.findViewById(id).getWidth() > 0);
        }
        waitFor(() -> cartCount.equals(text(activity, R.id.local_life_cart_num)));
        click(activity.findViewById(R.id.search_input_box));
        started(activity, SearchHomeActivity.class);
        click(activity.findViewById(R.id.local_life_qrcode_scan));
        started(activity, CaptureActivity.class);
        click(home.getChildAt(0));
        Intent shop = started(activity, ShopHomeActivity.class);
        assertEquals(1, shop.getIntExtra("intent_key_store_id", 0));
    }
}
