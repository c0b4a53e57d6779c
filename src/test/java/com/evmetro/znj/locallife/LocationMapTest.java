package com.evmetro.znj.locallife;

import android.content.Intent;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shop.map.LocationMapActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.evmetro.znj.locallife.ShopHomeTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LocationMapTest extends AppTest {

    @Test
    public void mapShowsShopAndStartsNavigation() {
        ShopHomeActivity shop = ShopHomeTest.openShop(1);
        waitFor(() -> ((TextView) shop.findViewById(R.id.shop_name_tv)).getText().length() > 0);
        click(shop.findViewById(R.id.shop_addr_rela));
        LocationMapActivity activity = Robolectric.buildActivity(LocationMapActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().get();
        assertEquals("城南生活超市", ((TextView) activity.findViewById(R.id.goods_name_tv)).getText().toString());
        assertEquals("南京市秦淮区中华路1号", ((TextView) activity.findViewById(R.id.addr_tv)).getText().toString());
        click(activity.findViewById(R.id.addr_daohang_iv));
        Intent nav = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, nav.getAction());
        assertEquals("geo", nav.getData().getScheme());
        assertEquals("geo:32.0209,118.7787?q=" + android.net.Uri.encode("南京市秦淮区中华路1号"), nav.getDataString());
    }
}
