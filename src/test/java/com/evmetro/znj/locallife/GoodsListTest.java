/*
 * Opens the goods list for area id 1 and waits for three rows plus a visible ad view. It then
 * checks that selecting option 2 in the select layout puts the apple item first. Finally, the
 * search box, the zone link and the back button must start search, start the HTML5 screen and
 * finish the activity.
 */
package com.evmetro.znj.locallife;

import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.locallife.twolevel.widget.GoodsListSelectLayout;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class GoodsListTest extends LocalLifeCase {

    @Test
    public void areaListsItsGoodsSortsAndOpensSearchAndZone() {
        GoodsListActivity activity = open(GoodsListActivity.class, host -> NavigationUtil.toTwoLevel(host, args("intent_key_area_id", 1)));
        RecyclerView list = list(activity, R.id.ptr_goods_list);
        waitFor(() -> rows(list) == 3 && activity.findViewById(R.id.common_ad_view_layout).isShown());
        ((GoodsListSelectLayout) activity.findViewById(R.id.goodlsit_sel_layout)).check(2);
        // goodsName binds row 0 through the adapter, so it reads the sorted data even if that row
        // is not laid out yet.
        waitFor(() -> "红富士苹果 2kg".equals(goodsName(list, 0)));
        click(activity.findViewById(R.id.goods_list_edittext));
        started(activity, SearchHomeActivity.class);
        click(activity.findViewById(R.id.goodslist_jump_area_fl));
        started(activity, Html5Activity.class);
        click(activity.findViewById(R.id.goods_list_back));
        assertTrue(activity.isFinishing());
    }
}
