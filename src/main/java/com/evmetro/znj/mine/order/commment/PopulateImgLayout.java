package com.evmetro.znj.mine.order.commment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PopulateImgLayout extends LinearLayout {

    private final List<String> pathList = new ArrayList<>();

    public PopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<String> getPathList() {
        return pathList;
    }

    public void populateImage(String path) {
        pathList.add(path);
    }

    public void clearAllPic() {
        pathList.clear();
    }
}
