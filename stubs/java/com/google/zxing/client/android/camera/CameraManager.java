// Stand-in for the ZXing Barcode Scanner camera + decoder (com.google.zxing.client.android.camera.CameraManager with
// its DecodeHandler). The camera is a device that is not here: the preview stays blank and the decoder reports a code
// only when one is put in front of it with present(String).
package com.google.zxing.client.android.camera;

import android.content.Context;
import android.view.SurfaceHolder;

public class CameraManager {
    private static CameraManager opened;
    private DecodeCallback callback;
    private boolean torch;

    public interface DecodeCallback {
        void onDecoded(String text);
    }

    public CameraManager(Context context) {
    }

    public void openDriver(SurfaceHolder holder) {
        opened = this;
    }

    public void startPreview(DecodeCallback decodeCallback) {
        callback = decodeCallback;
    }

    public void setTorch(boolean on) {
        torch = on;
    }

    public boolean isTorchOn() {
        return torch;
    }

    public void closeDriver() {
        callback = null;
        torch = false;
        if (opened == this) {
            opened = null;
        }
    }

    public static void present(String code) {
        CameraManager camera = opened;
        if (camera != null && camera.callback != null) {
            DecodeCallback decoded = camera.callback;
            camera.callback = null;
            decoded.onDecoded(code);
        }
    }
}
