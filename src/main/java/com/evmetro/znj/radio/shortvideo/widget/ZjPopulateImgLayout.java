/*
 * Image row that appends a "+" button to PopulateImgLayout. Tapping the button opens
 * ZjDialogSelectPic with the listener set through setSelectPicListener.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.photo.choose.ChoosePhotoFragment;

public class ZjPopulateImgLayout extends PopulateImgLayout {

    private ChoosePhotoFragment.OnSelectPicListener mSelectPicListener;

    public ZjPopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView add = new TextView(context);
        add.setText("+");
        // setPadding takes these values in pixels.
        add.setPadding(16, 16, 16, 16);
        // The listener field is read at tap time, so it may be set after construction. The cast
        // requires the layout's context to be a FragmentActivity.
        add.setOnClickListener(v -> new ZjDialogSelectPic().show(
                ((FragmentActivity) getContext()).getSupportFragmentManager(), "selectPic", mSelectPicListener));
        addView(add);
    }

    public void setSelectPicListener(ChoosePhotoFragment.OnSelectPicListener listener) {
        mSelectPicListener = listener;
    }
}
