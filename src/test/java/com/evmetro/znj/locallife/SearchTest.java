package com.evmetro.znj.locallife;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.evmetro.znj.locallife.ShopHomeTest.click;
import static com.evmetro.znj.locallife.ShopHomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTest {

    @Test
    public void searchHomeFindsGoodsByHotWordAndShopsByType() {
        Application app = RuntimeEnvironment.getApplication();
        NavigationUtil.toSearchHome(app);
        SearchHomeActivity activity = Robolectric.buildActivity(SearchHomeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TagGroup hot = activity.findViewById(R.id.search_home_taggroup);
        waitFor(() -> hot.getChildCount() == 3);
        click(hot.getChildAt(0));
        LinearLayout results = activity.findViewById(R.id.search_home_ll);
        waitFor(() -> results.getChildCount() == 1);
        assertEquals("纯牛奶 250ml*12", text(results.getChildAt(0), R.id.goods_name));
        LinearLayout history = activity.findViewById(R.id.search_his_layout);
        assertEquals("牛奶", ((TextView) history.getChildAt(0)).getText().toString());

        click(activity.findViewById(R.id.search_home_type_tv));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        EditText edit = activity.findViewById(R.id.search_home_edit);
        edit.setText("超市");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> results.getChildCount() == 1);
        assertEquals("城南生活超市", ((TextView) results.getChildAt(0)).getText().toString());
        click(results.getChildAt(0));
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
    }

    @Test
    public void searchInShopFindsItsGoodsAndClearsOrCancels() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_store_id", "2");
        NavigationUtil.toSearchShop(app, bundle);
        SearchShopActivity activity = Robolectric.buildActivity(SearchShopActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        EditText edit = activity.findViewById(R.id.search_shop_edit);
        edit.setText("苹果");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LinearLayout results = activity.findViewById(R.id.search_shop_ll);
        waitFor(() -> results.getChildCount() == 1);
        assertEquals("红富士苹果 2kg", text(results.getChildAt(0), R.id.goods_name));
        click(activity.findViewById(R.id.search_shop_del_iv));
        assertEquals("", edit.getText().toString());
        click(activity.findViewById(R.id.search_shop_cancel_tv));
        assertTrue(activity.isFinishing());
    }
}
