/*
 * Loads the image whose content URI arrives in the launching intent and shows it in a
 * ClipImageLayout. On confirm it writes the framed square as a JPEG in the cache directory and
 * returns that file's URI as the result. If the image cannot be read, it shows a toast and closes.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.mainpage.widget.ClipImageLayout;
import com.evmetro.znj.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends BaseActivity {

    ClipImageLayout mClipImageLayout;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_crop_image);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = null;
        // An unreadable stream and a denied permission both fall through to the null-bitmap check
        // below, so every load failure is handled the same way.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
        }
        if (bitmap == null) {
            ToastUtil.showShortToast(R.string.crop_image_load_failed);
            finish();
            return;
        }
        mClipImageLayout.setImageBitmap(bitmap);
    }

    void doCancel() {
        finish();
    }

    void doChoose() {
        // The millisecond timestamp gives each crop its own file name instead of reusing one.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; the bitmap comes from whatever square the layout frames at this
            // moment.
            mClipImageLayout.clip().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtil.showShortToast(R.string.crop_image_save_failed);
            return;
        }
        // The caller reads the cropped file's path from this result URI.
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
