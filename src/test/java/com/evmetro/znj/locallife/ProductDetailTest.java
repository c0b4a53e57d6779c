package com.evmetro.znj.locallife;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.CartItem;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.evmetro.znj.locallife.ShopHomeTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProductDetailTest extends AppTest {

    static int countInCart(int goodsId) {
        for (CartItem item : LocalLifeApi.service().getCartList().blockingFirst().getData()) {
            if (item.getId() == goodsId) return item.getCount();
        }
        return 0;
    }

    static String text(ProductDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void productShowsInfoAndDiscussionAddsToCartAndOpensShopAndZone() {
        login();
        int before = countInCart(101);
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_goods_id", 101);
        NavigationUtil.toProductDetail(app, bundle);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> "纯牛奶 250ml*12".equals(text(activity, R.id.product_detail_name)));
        assertEquals("¥39.90", text(activity, R.id.product_detail_market_price));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.product_detail_free_shipping).getVisibility());
        assertEquals("城南生活超市", text(activity, R.id.product_detail_store_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.goods_detail_discuss_layout).getVisibility());
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.goods_detail_discuss_list)).getChildCount());

        click(activity.findViewById(R.id.product_detail_selected_count));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 2, countInCart(101));
        assertEquals("已选 2件", text(activity, R.id.product_detail_selected_label));

        click(activity.findViewById(R.id.store_jump));
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("intent_key_store_id", 0));
        click(activity.findViewById(R.id.product_detail_secondary_zone_more));
        Intent zone = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals(1, zone.getIntExtra("intent_key_area_id", 0));
    }
}
