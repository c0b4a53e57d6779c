/*
 * Shows the goods of one area. The area id from the Intent is given to GoodsListLoader as an
 * "areaId" request parameter, together with the list view, the sort radio row and mDisposables.
 * The same id builds the area page path in jumpArea.
 */
package com.evmetro.znj.locallife.twolevel;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.locallife.adapter.GoodsListLoader;
import com.evmetro.znj.locallife.twolevel.widget.GoodsListSelectLayout;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.util.NavigationUtil;

import java.util.Collections;

public class GoodsListActivity extends BaseActivity {
    ImageView backIv;
    TextView searchEditText;
    GoodsListSelectLayout goodsListSelectLayout;
    CommonAdView adView;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    FrameLayout jumpAreaFrame;
    private int areaId;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which is still sent, as "0".
        areaId = getIntent().getIntExtra("intent_key_area_id", 0);
        // The loader is not stored; only its constructor is called here.
        new GoodsListLoader(mPullToRefreshRecyclerView, goodsListSelectLayout, null, this, mDisposables,
                Collections.singletonMap("areaId", String.valueOf(areaId)));
        adView.sendAdRequest(AdEnum.LOCALLIFE_AREA.getModule(), AdEnum.LOCALLIFE_AREA.getCode(), null);
    }

    public void back() {
        finish();
    }

    public void toSearch() {
        NavigationUtil.toSearchHome(this);
    }

    public void jumpArea() {
        // Example: areaId 12 opens "h5/area?id=12".
        NavigationUtil.toPage(this, "h5/area?id=" + areaId, null);
    }
}
