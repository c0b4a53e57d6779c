package com.evmetro.znj.locallife;

import android.app.Application;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.locallife.twolevel.widget.GoodsListSelectLayout;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.evmetro.znj.locallife.ShopHomeTest.click;
import static com.evmetro.znj.locallife.ShopHomeTest.item;
import static com.evmetro.znj.locallife.ShopHomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsListTest extends AppTest {

    @Test
    public void areaListsItsGoodsSortsAndOpensSearchAndZone() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_area_id", 1);
        NavigationUtil.toTwoLevel(app, bundle);
        GoodsListActivity activity = Robolectric.buildActivity(GoodsListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = ((PullToRefreshRecyclerView) activity.findViewById(R.id.ptr_goods_list)).getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        ((GoodsListSelectLayout) activity.findViewById(R.id.goodlsit_sel_layout)).check(2);
        waitFor(() -> "红富士苹果 2kg".equals(text(item(list, 0), R.id.goods_name)));

        click(activity.findViewById(R.id.goods_list_edittext));
        assertEquals(SearchHomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.goodslist_jump_area_fl));
        assertEquals(Html5Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.goods_list_back));
        assertTrue(activity.isFinishing());
    }
}
