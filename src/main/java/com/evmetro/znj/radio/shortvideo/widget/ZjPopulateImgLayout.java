package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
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
        TextView add = new TextView(context);
        add.setText("+");
        add.setPadding(16, 16, 16, 16);
        add.setOnClickListener(v -> new ZjDialogSelectPic().show(
                ((FragmentActivity) getContext()).getSupportFragmentManager(), "selectPic", mSelectPicListener));
        addView(add);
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
        removeViews(1, getChildCount() - 1);
    }

    private void notifyChange(boolean isDelete) {
        if (mInputListener != null) {
            mInputListener.onChange(isDelete);
        }
    }
}
