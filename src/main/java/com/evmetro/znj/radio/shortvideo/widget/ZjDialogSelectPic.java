/*
 * Dialog that offers to take a photo or to pick one from the gallery. The choice is reported to
 * the ChoosePhotoFragment.OnSelectPicListener passed to the three-argument show.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evmetro.znj.R;
import com.evmetro.znj.photo.choose.ChoosePhotoFragment;

public class ZjDialogSelectPic extends DialogFragment {

    private ChoosePhotoFragment.OnSelectPicListener mListener;

    public void show(FragmentManager manager, String tag, ChoosePhotoFragment.OnSelectPicListener listener) {
        // The listener is stored before showing because onViewClicked calls it without a null
        // check.
        mListener = listener;
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_pic, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    void onViewClicked(View view) {
        // Every tap dismisses first and then dispatches; taps on other views only close the
        // dialog.
        dismiss();
        if (view.getId() == R.id.dialog_take_picture) {
            mListener.takePhoto();
        } else if (view.getId() == R.id.dialog_gallery) {
            mListener.choosePhoto();
        }
    }
}
