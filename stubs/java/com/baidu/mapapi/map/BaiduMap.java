// Stand-in for the Baidu map SDK's BaiduMap: keeps the map status and overlays it is given.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private MapStatusUpdate status;
    private final List<OverlayOptions> overlays = new ArrayList<>();

    public void setMapStatus(MapStatusUpdate update) {
        status = update;
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }
}
