/*
 * Opens the scanner from the main page and feeds it decoded content through the camera manager.
 * Plain text shows in a dialog, while a URL closes the scanner and opens the web page with that
 * URL.
 */
package com.evmetro.znj.mine.scancode;

import android.content.Intent;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.locallife.pay.PayTests;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.google.zxing.client.android.camera.CameraManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class CaptureTest extends PayTests {

    /**
     * Builds a fresh main activity, navigates to scanning and returns the capture activity that
     * was started, so each call gives a new scanner.
     */
    private static CaptureActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationUtil.toScan(main);
        return start(CaptureActivity.class);
    }

    @Test
    public void torchTextAndScannedContent() {
        CaptureActivity activity = open();
        TextView light = activity.findViewById(R.id.light_btn_iv);
        light.performClick();
        // Turning the torch on switches the label to its off action.
        assertEquals("关闭手电筒", light.getText().toString());

        // Text that is not a URL is shown in a dialog.
        CameraManager.present("会员码 8866");
        waitFor(() -> dialogShowing("会员码 8866"));

        // A second scanner is opened because the URL case finishes the activity.
        CaptureActivity web = open();
        CameraManager.present("https://znj.example/act");
        waitFor(web::isFinishing);
        Intent next = next(web);
        assertEquals(Html5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://znj.example/act", next.getStringExtra(Html5Activity.KEY_URL));
    }
}
