package com.evmetro.znj.locallife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.CartItem;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.evmetro.znj.locallife.ShopHomeTest.click;
import static com.evmetro.znj.locallife.ShopHomeTest.item;
import static com.evmetro.znj.locallife.ShopHomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShoppingCartTest extends AppTest {

    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            if (name.equals(text(row, R.id.cart_item_name))) return row;
        }
        return null;
    }

    @Test
    public void cartSelectsSumsChangesCountsAndDeletes() {
        login();
        List<CartItem> server = LocalLifeApi.service().getCartList().blockingFirst().getData();
        MainActivity main = LocalLifeTabTest.openTab();
        click(main.findViewById(R.id.local_life_cart_container));
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = ((PullToRefreshRecyclerView) activity.findViewById(R.id.shopping_cart_recycler)).getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() == server.size());

        click(activity.findViewById(R.id.shopping_cart_pay_it));
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.shopping_cart_select_all_tv));
        assertTrue(((CheckBox) activity.findViewById(R.id.shopping_cart_select_all_chk)).isChecked());
        double sum = 0;
        for (CartItem c : server) sum += c.getPrice() * c.getCount();
        assertEquals(String.format("%.2f", sum), ((TextView) activity.findViewById(R.id.shopping_cart_sum)).getText().toString());

        int milk = ProductDetailTest.countInCart(101);
        click(row(list, "纯牛奶 250ml*12").findViewById(R.id.cart_item_plus));
        waitFor(() -> ProductDetailTest.countInCart(101) == milk + 1);
        waitFor(() -> String.valueOf(milk + 1).equals(text(row(list, "纯牛奶 250ml*12"), R.id.cart_item_count)));

        click(row(list, "红富士苹果 2kg").findViewById(R.id.cart_item_minus));
        waitFor(() -> "数量不能小于1".equals(ShadowToast.getTextOfLatestToast()));
        click(row(list, "红富士苹果 2kg").findViewById(R.id.cart_item_delete));
        waitFor(() -> list.getAdapter().getItemCount() == server.size() - 1);
        assertEquals(0, ProductDetailTest.countInCart(103));
    }
}
