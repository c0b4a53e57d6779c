/*
 * Base fragment for picking photos from the camera or the gallery. Subclasses give a maximum count
 * and override the two result hooks. The shared listener starts the camera or gallery intent, and
 * onActivityResult turns the result into file paths. The camera file path is kept in a field
 * between launching the camera and receiving its result. Helpers to hide or show the soft keyboard
 * are also provided.
 */
package com.evmetro.znj.photo.choose;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evmetro.znj.common.BaseFragment;

import java.io.File;
import java.util.ArrayList;

public abstract class ChoosePhotoFragment extends BaseFragment<Object> {

    /**
     * These request codes tell the two kinds of result apart in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_GALLERY = 1002;

    /**
     * Set when the camera is launched and read back when its result arrives.
     */
    private String cameraPath;

    public interface OnSelectPicListener {
        void takePhoto();

        void choosePhoto();
    }

    protected OnSelectPicListener listener = new OnSelectPicListener() {
        @Override
        public void takePhoto() {
            // A timestamped name in the external cache directory gives each capture its own file.
            File file = new File(getActivity().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            cameraPath = file.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(intent, REQUEST_CAMERA);
        }

        @Override
        public void choosePhoto() {
            Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getMaxCount() > 1);
            startActivityForResult(intent, REQUEST_GALLERY);
        }
    };

    protected abstract int getMaxCount();

    /**
     * No-op hooks that subclasses override to receive the results.
     */
    protected void chooseGalleryPhoto(ArrayList photoList) {
    }

    protected void takePhoto(String path) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped without calling either hook.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // The camera writes to the file chosen at launch, so the stored path is handed over
            // rather than anything read from data.
            takePhoto(cameraPath);
        } else if (requestCode == REQUEST_GALLERY && data != null) {
            ArrayList<String> paths = new ArrayList<>();
            ClipData clipData = data.getClipData();
            // Multi-select results come as ClipData; a single pick may come only through getData.
            if (clipData != null) {
                // Stops at the maximum, so picking 5 photos with a maximum of 3 keeps the first 3.
                for (int i = 0; i < clipData.getItemCount() && paths.size() < getMaxCount(); i++) {
                    paths.add(pathOf(getActivity(), clipData.getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                paths.add(pathOf(getActivity(), data.getData()));
            }
            // Runs even when no URI was found, in which case it passes an empty list.
            chooseGalleryPhoto(paths);
        }
    }

    /**
     * A file URI gives its path directly. Other URIs are looked up in the media store DATA column,
     * and the URI string is returned when no row comes back.
     */
    public static String pathOf(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The cursor is closed automatically. try-with-resources accepts a null resource, and the
        // next line checks for that case.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : uri.toString();
        }
    }

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }

    public void hide_keyboard_from(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void show_keyboard_from(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
