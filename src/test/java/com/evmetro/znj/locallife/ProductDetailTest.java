/*
 * Tests the product detail screen. openGoods opens a product by id and waits for its expected
 * name; firstLine reads the first TextView in a LinearLayout. The main test records the cart count
 * for goods 101 and clicks the store link on goods 999. It then checks the prices, free shipping,
 * shop, discussion count, snap-up, review and address lines, adds two items through the count
 * dialog, and follows the shop and zone links. It also checks the posting link while community
 * posting is closed and after it reopens. The second test checks that goods 102 hides its
 * discussion and snap-up sections.
 */
package com.evmetro.znj.locallife;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.mine.order.CommentStatusManager;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductDetailTest extends LocalLifeCase {

    public static ProductDetailActivity openGoods(int id, String name) {
        ProductDetailActivity activity = open(ProductDetailActivity.class, host -> NavigationUtil.toProductDetail(host, args("intent_key_goods_id", id)));
        waitFor(() -> name.equals(text(activity, R.id.product_detail_name)));
        return activity;
    }

    private static String firstLine(ProductDetailActivity activity, int id) {
        return ((TextView) ((LinearLayout) activity.findViewById(id)).getChildAt(0)).getText().toString();
    }

    @Test
    public void productShowsInfoAndDiscussionAddsToCartAndOpensShopZoneAndPostingUnlessClosed() {
        login();
        int before = countInCart(101);
        // No assertion follows this click on goods 999, so it only has to complete without an
        // exception.
        click(open(ProductDetailActivity.class, host -> NavigationUtil.toProductDetail(host, args("intent_key_goods_id", 999))).findViewById(R.id.store_jump));
        ProductDetailActivity activity = openGoods(101, "纯牛奶 250ml*12");
        assertEquals("¥39.90", text(activity, R.id.product_detail_market_price));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.product_detail_free_shipping).getVisibility());
        assertEquals("城南生活超市", text(activity, R.id.product_detail_store_name));
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.goods_detail_discuss_list)).getChildCount());
        assertTrue(firstLine(activity, R.id.product_detail_snap_up_layout).startsWith("抢购价 ¥35.90，"));
        assertEquals("小南：奶味很浓", firstLine(activity, R.id.evaluate_container));
        assertEquals("南京市秦淮区中华路1号", firstLine(activity, R.id.product_detail_merchant_layout));

        click(activity.findViewById(R.id.product_detail_selected_count));
        // Item 1 of the count dialog means two items, as the cart total before + 2 and the label
        // "已选 2件" confirm.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 2, countInCart(101));
        assertEquals("已选 2件", text(activity, R.id.product_detail_selected_label));

        click(activity.findViewById(R.id.store_jump));
        assertEquals(1, started(activity, ShopHomeActivity.class).getIntExtra("intent_key_store_id", 0));
        click(activity.findViewById(R.id.product_detail_secondary_zone_more));
        assertEquals(1, started(activity, GoodsListActivity.class).getIntExtra("intent_key_area_id", 0));
        // The static flag is reset in finally so that a failing click cannot leave posting closed
        // for later tests.
        CommentStatusManager.isSqPostClosed = true;
        try {
            click(activity.findViewById(R.id.goods_detail_discuss_publish));
        } finally {
            CommentStatusManager.isSqPostClosed = false;
        }
        // The toast is still the one raised while posting was closed, even though the flag is
        // already reset.
        assertEquals("社区发帖功能已关闭", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.goods_detail_discuss_publish));
        Intent post = started(activity, Html5Activity.class);
        // With posting open, the link starts the HTML5 screen with post forum type 3.
        assertEquals(3, post.getIntExtra("intent_key_post_forum_type", 0));
    }

    @Test
    public void goodsWithoutForumOrSnapUpHideThem() {
        ProductDetailActivity rice = openGoods(102, "东北大米 5kg");
        assertEquals(View.GONE, rice.findViewById(R.id.goods_detail_discuss_layout).getVisibility());
        assertEquals(View.GONE, rice.findViewById(R.id.product_detail_snap_up_layout).getVisibility());
    }
}
