/*
 * Tests the edit-my-page screen and real-name authentication. Each test logs in, opens
 * EditMyPageActivity and waits for its profile to load. One test edits the motto through a dialog.
 * One feeds a generated PNG through the image picker and the crop activity, then checks that the
 * upload stored exactly the cropped bytes as the new cover. One walks the authentication screens
 * through validation errors, a failed check, a retry and a success page.
 */
package com.evmetro.znj.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.mine.mainpage.ui.CropImageActivity;
import com.evmetro.znj.mine.mainpage.ui.EditMyPageActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthResultActivity;
import com.evmetro.znj.mine.settings.authentication.ui.RealNameAuthenticationActivity;
import com.evmetro.znj.stub.RadioRoutes;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileAndAuthTest extends MineTest {

    @Test
    public void editMyPageSavesMotto() {
        login();
        EditMyPageActivity activity = Robolectric.setupActivity(EditMyPageActivity.class);
        waitFor(() -> text(activity, R.id.me_username).equals("南京市民"));
        // All four required profile fields are expected to be filled for the logged-in test user.
        assertEquals("4/4", text(activity, R.id.me_personal_must_num));
        click(activity.findViewById(R.id.me_motto_box));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The motto dialog's input is found by type inside its decor view, then confirmed with the
        // positive button.
        findView(dialog.getWindow().getDecorView(), EditText.class).setText("新签名");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> text(activity, R.id.me_motto_et).equals("新签名"));
    }

    @Test
    public void coverIsCroppedUploadedAndSavedAsItsUrl() throws Exception {
        login();
        // Writes a real 40x30 PNG so the crop activity has decodable data at a file Uri.
        File source = new File(app().getCacheDir(), "source.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditMyPageActivity page = Robolectric.setupActivity(EditMyPageActivity.class);
        click(page.findViewById(R.id.me_add_image));
        // Answers the picker request with RESULT_OK and the file Uri; the page must then start the
        // crop activity for result, which is read next.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(source)));
        Intent crop = shadowOf(page).getNextStartedActivityForResult().intent;
        CropImageActivity activity = open(CropImageActivity.class, crop);
        click(activity.findViewById(R.id.chooseBtn));
        // The cropped file's path is taken from the crop result before that result is handed back
        // to the page.
        File cropped = new File(shadowOf(activity).getResultIntent().getData().getPath());
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        UserService users = RetrofitManager.getInstance().getUserService();
        // blockingFirst queries the user service again on each poll, until the cover value starts
        // with "upload/". The stored upload bytes are then compared with the cropped file byte for
        // byte, so any change to the bytes between crop and upload fails the test.
        waitFor(() -> users.getMyPageInfo().blockingFirst().getData().cover.startsWith("upload/"));
        String cover = users.getMyPageInfo().blockingFirst().getData().cover;
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), RadioRoutes.uploads.get(cover));
    }

    @Test
    public void realNameFromMyPageChecksThenSucceeds() {
        login();
        EditMyPageActivity page = Robolectric.setupActivity(EditMyPageActivity.class);
        // The page must first show the not-authenticated text, and tapping it leads to the
        // kinds-of-auth chooser.
        waitFor(() -> text(page, R.id.me_real_name).equals(page.getString(R.string.me_real_name_none)));
        click(page.findViewById(R.id.me_real_name));
        KindsOfAuthActivity kindsActivity = start(KindsOfAuthActivity.class);
        click(kindsActivity.findViewById(R.id.auth_id));
        RealNameAuthenticationActivity activity = start(RealNameAuthenticationActivity.class);
        EditText name = activity.findViewById(R.id.real_name_authentication_name);
        EditText number = activity.findViewById(R.id.real_name_authentication_id_number);
        // With both fields empty, the name-empty toast comes first.
        click(activity.findViewById(R.id.auth_do_it));
        assertEquals(activity.getString(R.string.settings_auth_name_empty), ShadowToast.getTextOfLatestToast());

        name.setText("王五");
        // 17 characters fail the ID format check; the next value has 18 characters and gets past
        // it to the verification call.
        number.setText("32010219900101123");
        click(activity.findViewById(R.id.auth_do_it));
        assertEquals(activity.getString(R.string.settings_auth_id_error), ShadowToast.getTextOfLatestToast());
        number.setText("320102199001011234");
        click(activity.findViewById(R.id.auth_do_it));
        waitFor(() -> activity.findViewById(R.id.auth_retry_box).getVisibility() == View.VISIBLE);
        // With this name, verification is expected to fail and show the retry box with the message
        // for code 11001.
        assertEquals(activity.getString(R.string.settings_auth_failed_11001), text(activity, R.id.auth_error_text));

        // Retry brings back the form; changing only the name to the second value must make
        // verification succeed and the activity finish.
        click(activity.findViewById(R.id.auth_retry));
        idle();
        name.setText("张三");
        click(activity.findViewById(R.id.auth_do_it));
        waitFor(activity::isFinishing);

        KindsOfAuthResultActivity resultActivity = start(KindsOfAuthResultActivity.class);
        // The success page masks the name so that only its last character shows.
        waitFor(() -> text(resultActivity, R.id.auth_success_name).equals("*三"));
        assertEquals(View.VISIBLE, resultActivity.findViewById(R.id.auth_first_success_tv).getVisibility());
        resultActivity.findViewById(R.id.auth_first_success_add_bank).performClick();
        // The add-bank action opens a page whose key_url ends with the bank-card H5 path.
        assertTrue(shadowOf(resultActivity).getNextStartedActivity().getStringExtra("key_url").endsWith("h5/bankcard"));
    }
}
