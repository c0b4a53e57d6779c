// Stand-in for the Baidu map SDK's BaiduMap: a map with nothing to draw on.
package com.baidu.mapapi.map;

public class BaiduMap {
    /**
     * Both calls do nothing here; Baidu's map would redraw.
     */
    public void setMapStatus(MapStatusUpdate update) {
    }

    public void addOverlay(OverlayOptions options) {
    }
}
