/*
 * Shows the location of one shop passed in as a ShopInfoBean. It fills in the name, address and
 * phone, centers a Baidu map on the shop's coordinates at zoom 17 and drops a titled marker there.
 * daohangClick later hands the same position to another app through a geo: URI.
 */
package com.evmetro.znj.locallife.shop.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.shop.ShopInfoBean;

public class LocationMapActivity extends BaseActivity {
    MapView mMapView;
    TextView shopName;
    TextView shopAddr;
    TextView shopTell;
    ToolbarActionbar toolBar;
    private ShopInfoBean shop;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_location_map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present under "intent_key_shop". It is kept in a field because
        // daohangClick reads it again after onCreate.
        shop = (ShopInfoBean) getIntent().getSerializableExtra("intent_key_shop");
        toolBar.setTitle(R.string.shop_location);
        shopName.setText(shop.getShopName());
        shopAddr.setText(shop.getAddr());
        shopTell.setText(shop.getTel());
        LatLng point = new LatLng(shop.getLat(), shop.getLng());
        // The map is centered and the marker placed on the same LatLng, so the marker starts in
        // the middle of the view.
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 17));
        mMapView.getMap().addOverlay(new MarkerOptions().position(point).title(shop.getShopName()));
    }

    public void daohangClick() {
        // Uri.encode escapes the address for the query part. For example, lat 1.5, lng 2.5 and
        // address "A B" give geo:1.5,2.5?q=A%20B.
        Uri uri = Uri.parse("geo:" + shop.getLat() + "," + shop.getLng() + "?q=" + Uri.encode(shop.getAddr()));
        // ACTION_VIEW leaves it to whichever installed app handles geo: URIs to open the location.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
