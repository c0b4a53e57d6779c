package com.evmetro.znj.locallife;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.evmetro.znj.locallife.ShopHomeTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LocalLifeTabTest extends AppTest {

    static MainActivity openTab() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("intent_key_fragment_pos", 3)).setup().get();
    }

    @Test
    public void tabShowsHomeBadgesAndOpensSearchCartAndShop() {
        login();
        int cartCount = LocalLifeApi.service().getCartCount().blockingFirst().getData();
        MainActivity activity = openTab();
        RecyclerView list = ((com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView)
                activity.findViewById(R.id.ptr_local_life)).getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        TextView cartNum = activity.findViewById(R.id.local_life_cart_num);
        waitFor(() -> String.valueOf(cartCount).equals(cartNum.getText().toString()));

        click(activity.findViewById(R.id.search_input_box));
        assertEquals(SearchHomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.local_life_cart_container));
        assertEquals(ShoppingCartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ShopHomeTest.item(list, 0).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("intent_key_store_id", 0));
    }
}
