/*
 * Shared base for payment tests, giving dialog lookups and pay-password entry that wait on
 * Robolectric's latest AlertDialog. It also resets the mocked payment result after each test.
 */
package com.evmetro.znj.locallife.pay;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.EditText;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.njgdmm.lib.mmpay.MMPay;

import org.junit.After;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

public abstract class PayTests extends AppTest {

    /**
     * Every test ends with MMPay answering unpaid, so a test that called answerPaid(true) cannot
     * leak success into the next one.
     */
    @After
    public void unpaid() {
        MMPay.answerPaid(false);
    }

    public static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    public static boolean dialogShowing(String message) {
        AlertDialog dialog = dialog();
        return dialog != null && dialog.isShowing() && message.equals(String.valueOf(shadowOf(dialog).getMessage()));
    }

    /**
     * Matches a showing dialog that is not a ProgressDialog and whose pay-password field is
     * present when password is true, or absent when it is false, such as the prompt shown after a
     * wrong password.
     */
    private static boolean passwordDialogShowing(boolean password) {
        AlertDialog dialog = dialog();
        return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog)
                && (dialog.findViewById(R.id.pay_password_input) != null) == password;
    }

    public static void enterPayPassword(String password) {
        waitFor(() -> passwordDialogShowing(true));
        ((EditText) dialog().findViewById(R.id.pay_password_input)).setText(password);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Enters a wrong password, waits for the non-password prompt and presses its positive button,
     * then enters 123456, the password the tests treat as correct.
     */
    public static void enterPayPasswordAfterRetry(String wrong) {
        enterPayPassword(wrong);
        waitFor(() -> passwordDialogShowing(false));
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        enterPayPassword("123456");
    }
}
