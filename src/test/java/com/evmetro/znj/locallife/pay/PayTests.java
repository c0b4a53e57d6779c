package com.evmetro.znj.locallife.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.evmetro.znj.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

public final class PayTests {

    public static <T extends Activity> T open(Class<T> type, Consumer<Activity> navigation) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        navigation.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    public static boolean dialogShowing(String message) {
        AlertDialog dialog = dialog();
        return dialog != null && dialog.isShowing() && message.equals(String.valueOf(shadowOf(dialog).getMessage()));
    }

    public static boolean passwordDialogShowing(boolean password) {
        AlertDialog dialog = dialog();
        return dialog != null && dialog.isShowing() && (dialog.findViewById(R.id.pay_password_input) != null) == password;
    }

    public static void enterPayPassword(String password) {
        AlertDialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.pay_password_input)).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
