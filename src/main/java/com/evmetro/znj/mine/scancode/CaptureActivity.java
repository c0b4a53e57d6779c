/*
 * Code scanner screen. The camera is opened and previewed each time the screen resumes and closed
 * on pause, and each decoded string goes to handleDecode. Web addresses open in the H5 page and
 * close the scanner. Anything else is shown in a dialog that offers to scan again or close. A
 * torch toggle flips the camera light and its label.
 */
package com.evmetro.znj.mine.scancode;

import android.app.AlertDialog;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.google.zxing.client.android.camera.CameraManager;

public final class CaptureActivity extends BaseActivity<Object> {

    SurfaceView scanPreview;
    RelativeLayout scanContainer;
    RelativeLayout scanCropView;
    ImageView scanLine;
    TextImageView lightBtn;

    private CameraManager cameraManager;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_capture);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new CameraManager is made on each resume, so the torch label is reset to the open text
        // here to match.
        cameraManager = new CameraManager(this);
        cameraManager.openDriver(scanPreview.getHolder());
        cameraManager.startPreview(this::handleDecode);
        lightBtn.setText(R.string.scan_light_open);
    }

    @Override
    protected void onPause() {
        cameraManager.closeDriver();
        super.onPause();
    }

    private void handleDecode(String result) {
        if (result.startsWith("http://") || result.startsWith("https://")) {
            NavigationUtil.toHtml5(this, result, null);
            finish();
            return;
        }
        new AlertDialog.Builder(this).setTitle(R.string.scan_result).setMessage(result)
                .setPositiveButton(R.string.scan_again, (dialog, which) -> cameraManager.startPreview(this::handleDecode))
                .setNegativeButton(R.string.scan_close, (dialog, which) -> finish())
                .show();
    }

    void lightClick() {
        boolean on = !cameraManager.isTorchOn();
        cameraManager.setTorch(on);
        lightBtn.setText(on ? R.string.scan_light_close : R.string.scan_light_open);
    }

    void closeClick() {
        finish();
    }
}
