/*
 * Row of thumbnails for local image files picked while writing a comment; pathList holds their
 * paths in the same order as the added views. Adding, tap-to-remove and clear-all each notify the
 * listener, passing true for removals and false for additions.
 */
package com.evmetro.znj.mine.order.commment;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PopulateImgLayout extends LinearLayout {

    /**
     * Paths are appended together with their views, so the last pathList.size() children are the
     * images.
     */
    private final List<String> pathList = new ArrayList<>();
    private InputContentChangeListener mInputListener;

    public PopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputListener(InputContentChangeListener listener) {
        mInputListener = listener;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public void populateImage(String path) {
        pathList.add(path);
        SimpleDraweeView image = new SimpleDraweeView(getContext());
        image.setImageURI(Uri.fromFile(new File(path)));
        image.setOnClickListener(v -> {
            // Drops the first equal path, so if one file was added twice, a single path and this
            // particular view are removed.
            pathList.remove(path);
            removeView(image);
            notifyChange(true);
        });
        addView(image, 120, 120);
        notifyChange(false);
    }

    public void clearAllPic() {
        // Removes only the trailing image views and keeps any children before them. For example, 5
        // children holding 2 images removes indexes 3 and 4.
        removeViews(getChildCount() - pathList.size(), pathList.size());
        pathList.clear();
        notifyChange(true);
    }

    private void notifyChange(boolean isDelete) {
        if (mInputListener != null) {
            mInputListener.onChange(isDelete);
        }
    }
}
