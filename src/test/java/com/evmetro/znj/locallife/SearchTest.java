/*
 * Covers both search screens. The home search waits for three hot words and clicks the first,
 * which must give one goods result and a history entry. It then switches the search type through
 * item 1 of a dialog, searches "超市" through the keyboard action and opens the shop it finds. The
 * in-shop search for store "2" finds one goods result, clears the box with the delete icon and
 * finishes on cancel.
 */
package com.evmetro.znj.locallife;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends LocalLifeCase {

    @Test
    public void searchHomeFindsGoodsByHotWordAndShopsByType() {
        SearchHomeActivity activity = open(SearchHomeActivity.class, NavigationUtil::toSearchHome);
        TagGroup hot = activity.findViewById(R.id.search_home_taggroup);
        waitFor(() -> hot.getChildCount() == 3);
        click(hot.getChildAt(0));
        LinearLayout results = activity.findViewById(R.id.search_home_ll);
        waitFor(() -> results.getChildCount() == 1);
        assertEquals("纯牛奶 250ml*12", text(results.getChildAt(0), R.id.goods_name));
        // The clicked hot word becomes the first history entry, here "牛奶".
        assertEquals("牛奶", ((TextView) ((LinearLayout) activity.findViewById(R.id.search_his_layout)).getChildAt(0)).getText());

        click(activity.findViewById(R.id.search_home_type_tv));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        EditText edit = activity.findViewById(R.id.search_home_edit);
        edit.setText("超市");
        // onEditorAction with IME_ACTION_SEARCH sends the keyboard's search action, which is what
        // runs the query here.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The text is checked too because results already held one goods row, so a count of 1
        // alone would pass before the shop search replaced it.
        waitFor(() -> results.getChildCount() == 1 && "城南生活超市".equals(((TextView) results.getChildAt(0)).getText()));
        click(results.getChildAt(0));
        started(activity, ShopHomeActivity.class);
    }

    @Test
    public void searchInShopFindsItsGoodsAndClearsOrCancels() {
        Bundle bundle = new Bundle();
        // The store id is put in as a String here, unlike the int id bundles that the other
        // local-life tests build with args.
        bundle.putString("intent_key_store_id", "2");
        SearchShopActivity activity = open(SearchShopActivity.class, host -> NavigationUtil.toSearchShop(host, bundle));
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
