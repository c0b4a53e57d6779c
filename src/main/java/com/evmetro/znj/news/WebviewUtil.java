/*
 * Bridge object exposed to page script, so that a tapped image index opens that image's URL in the
 * in-app web screen.
 */
package com.evmetro.znj.news;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;

public class WebviewUtil {
    private final Activity mActivity;
    private ArrayList<String> mImgStrList = new ArrayList<>();

    public WebviewUtil(Activity activity) {
        mActivity = activity;
    }

    public void setImgStrList(ArrayList<String> imgStrList) {
        mImgStrList = imgStrList;
    }

    @JavascriptInterface
    public void openImage(int index) {
        // Indexes outside the current list are ignored.
        if (index >= 0 && index < mImgStrList.size()) {
            // JavaScript interface calls arrive off the main thread, so the navigation is posted
            // to the UI thread.
            mActivity.runOnUiThread(() -> NavigationUtil.toHtml5(mActivity, mImgStrList.get(index), null));
        }
    }
}
