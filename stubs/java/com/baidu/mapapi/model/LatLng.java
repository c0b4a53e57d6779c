// Stand-in for the Baidu map SDK's LatLng.
package com.baidu.mapapi.model;

public class LatLng {
    public LatLng(double latitude, double longitude) {
    }
}
