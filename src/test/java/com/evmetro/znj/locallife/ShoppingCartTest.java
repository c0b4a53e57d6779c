/*
 * Drives the shopping cart screen against the cart list fetched directly from LocalLifeApi, so
 * every expected row count and total is derived from that same server list rather than fixed
 * numbers. It opens the local life tab, follows the cart entry into ShoppingCartActivity, and then
 * checks four things in order: checkout with nothing selected, select-all and its total, a
 * quantity increase and a refused decrease, and a deletion.
 */
package com.evmetro.znj.locallife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.CartItem;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShoppingCartTest extends LocalLifeCase {

    /**
     * Scans the adapter rows in order and returns the first row whose name text equals the given
     * name, or null when none matches; callers chain findViewById onto the result, so a missing
     * row fails with a NullPointerException.
     */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < rows(list); i++) {
            if (name.equals(text(item(list, i), R.id.cart_item_name))) return item(list, i);
        }
        return null;
    }

    @Test
    public void cartSelectsSumsChangesCountsAndDeletes() {
        login();
        List<CartItem> server = LocalLifeApi.service().getCartList().blockingFirst().getData();
        MainActivity main = openTab();
        click(main.findViewById(R.id.local_life_cart_container));
        ShoppingCartActivity activity = start(ShoppingCartActivity.class);
        RecyclerView list = list(activity, R.id.shopping_cart_recycler);
        // The server list was read before the screen opened, so waiting for equal sizes means
        // every cart entry has been rendered.
        waitFor(() -> rows(list) == server.size());

        click(activity.findViewById(R.id.shopping_cart_pay_it));
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.shopping_cart_select_all_tv));
        assertTrue(((CheckBox) activity.findViewById(R.id.shopping_cart_select_all_chk)).isChecked());
        // The expected total is the sum of price times count over the server items, formatted with
        // "%.2f"; for example 10.5 × 2 plus 3.0 × 1 gives "24.00".
        double sum = 0;
        for (CartItem c : server) sum += c.getPrice() * c.getCount();
        assertEquals(String.format("%.2f", sum), text(activity, R.id.shopping_cart_sum));

        // The count of goods 101 is read before the click, so both assertions compare against that
        // baseline plus one.
        int milk = countInCart(101);
        click(row(list, "纯牛奶 250ml*12").findViewById(R.id.cart_item_plus));
        waitFor(() -> String.valueOf(milk + 1).equals(text(row(list, "纯牛奶 250ml*12"), R.id.cart_item_count)));
        assertEquals(milk + 1, countInCart(101));
        // Minus is expected to be refused here, so the wait is on the toast rather than on a
        // changed count.
        click(row(list, "红富士苹果 2kg").findViewById(R.id.cart_item_minus));
        waitFor(() -> "数量不能小于1".equals(ShadowToast.getTextOfLatestToast()));
        click(row(list, "红富士苹果 2kg").findViewById(R.id.cart_item_delete));
        waitFor(() -> rows(list) == server.size() - 1);
        assertEquals(0, countInCart(103));
    }
}
