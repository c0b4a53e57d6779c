package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.commment.InputContentChangeListener;
import com.evmetro.znj.photo.choose.ChoosePhotoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZjPopulateImgLayout extends LinearLayout {

    private final List<String> pathList = new ArrayList<>();
    private ChoosePhotoFragment.OnSelectPicListener mSelectPicListener;
    private InputContentChangeListener mInputListener;

    public ZjPopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addAction(R.string.select_pic_camera, v -> mSelectPicListener.takePhoto());
        addAction(R.string.select_pic_gallery, v -> mSelectPicListener.choosePhoto());
    }

    private void addAction(int text, View.OnClickListener onClick) {
        TextView action = new TextView(getContext());
        action.setText(text);
        action.setPadding(16, 16, 16, 16);
        action.setOnClickListener(onClick);
        addView(action);
    }

    public void setSelectPicListener(ChoosePhotoFragment.OnSelectPicListener listener) {
        mSelectPicListener = listener;
    }

    public void setInputListener(InputContentChangeListener listener) {
        mInputListener = listener;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public void populateImage(final String path) {
        pathList.add(path);
        final SimpleDraweeView image = new SimpleDraweeView(getContext());
        image.setImageURI(android.net.Uri.fromFile(new File(path)));
        image.setLayoutParams(new LayoutParams(120, 120));
        image.setOnClickListener(v -> {
            pathList.remove(path);
            removeView(image);
            notifyChange(true);
        });
        addView(image);
        notifyChange(false);
    }

    public void clearAllPic() {
        pathList.clear();
        removeViews(2, getChildCount() - 2);
    }

    private void notifyChange(boolean isDelete) {
        if (mInputListener != null) {
            mInputListener.onChange(isDelete);
        }
    }
}
