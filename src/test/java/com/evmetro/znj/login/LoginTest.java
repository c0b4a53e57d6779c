/*
 * Tests each way into the app's login screen: password, SMS code, several-accounts confirmation,
 * registration with an inviter, password reset, gesture pattern, fingerprint and one-click
 * operator login. It also checks logout. Every test begins with LoginManager.clearAll(), and most
 * open LoginActivity through NavigationUtil.gotoLogin. They then drive views by id through helpers
 * that read from the current screen. Verification codes come from LoginRoutes.sentCode, keyed by
 * purpose and phone, and the resulting uid or stored phone shows which account ended up logged in.
 */
package com.evmetro.znj.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.register.RegisterFragment;
import com.evmetro.znj.stub.LoginRoutes;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.njgdmm.lib.shanyan.CMCCSdk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /**
     * activity stays the LoginActivity, while screen is the activity the id helpers search, and it
     * is switched to RetrievePasswordActivity in the reset test.
     */
    private LoginActivity activity;
    private Activity screen;

    @Before
    public void logout() {
        LoginManager.clearAll();
    }

    private void openLogin(OnLoginListener listener) {
        screen = activity = open(LoginActivity.class, started(() -> NavigationUtil.gotoLogin(listener)));
    }

    /**
     * Returns whichever fragment currently fills the login container, which shows which login mode
     * the activity chose.
     */
    private Fragment shown() {
        waitFor(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.login_container);
    }

    private TextView view(int id) {
        return screen.findViewById(id);
    }

    private void assertText(int id, String text) {
        assertEquals(text, view(id).getText().toString());
    }

    private void type(int id, String text) {
        view(id).setText(text);
    }

    /**
     * Clicks by id on the current screen and then calls waitFor before the test reads anything.
     */
    private void click(int id) {
        screen.findViewById(id).performClick();
        waitFor(() -> true);
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordLoginRefusesWrongPasswordThenLogsInAndCallsBack() {
        // The listener passed to gotoLogin sets this flag, so waiting on it proves the callback
        // ran after a successful login.
        AtomicBoolean called = new AtomicBoolean();
        openLogin(() -> called.set(true));
        assertTrue(shown() instanceof PhonePwdLoginFragment);

        // Validation goes in order: no phone, then no password, then a wrong password, each with
        // its own toast and none logging in.
        click(R.id.bt_submit);
        waitForToast("请输入正确的手机号");
        type(R.id.tv_phone, "13800000001");
        click(R.id.bt_submit);
        waitForToast("请输入密码");
        type(R.id.tv_password_sms, "000000");
        click(R.id.bt_submit);
        waitForToast("账号或密码错误");
        assertFalse(LoginManager.checkLoginState());

        type(R.id.tv_password_sms, "123456");
        click(R.id.bt_submit);
        waitFor(called::get);
        assertEquals(1, LoginManager.getUid());
        assertTrue(LoginManager.hasSetPayPassword());
        assertTrue(activity.isFinishing());
        // A successful login must send the login broadcast as the first broadcast intent.
        assertEquals(Constants.Action.LOGIN_ACTION,
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void phoneOfSeveralAccountsIsConfirmedBySms() {
        openLogin(null);
        type(R.id.tv_phone, "13800000003");
        type(R.id.tv_password_sms, "444444");
        click(R.id.bt_submit);
        waitFor(() -> shown() instanceof IllegalPhoneLoginFragment);
        // This phone maps to several accounts, so password login turns into an SMS confirmation
        // whose tip shows the phone masked to its first three and last four digits.
        assertText(R.id.confirm_login_tips_phone, "该手机号绑定了多个账号，请输入发送到138****0003的验证码以确认登录");

        click(R.id.confirm_login_obtain_vcode);
        waitFor(() -> !view(R.id.confirm_login_obtain_vcode).isEnabled());
        type(R.id.confirm_login_edit_text, "abc");
        click(R.id.confirm_login_button);
        waitForToast("验证码错误");

        type(R.id.confirm_login_edit_text, LoginRoutes.sentCode("login", "13800000003"));
        click(R.id.confirm_login_button);
        waitFor(activity::isFinishing);
        assertEquals(4, LoginManager.getUid());
    }

    @Test
    public void smsLoginTellsNewUserAndRegistersWithTheCode() {
        openLogin(null);
        click(R.id.tv_toggle_login_mode);
        assertTrue(shown() instanceof PhoneSmsLoginFragment);
        type(R.id.tv_phone, "13900000123");
        click(R.id.tv_obtain_verify_code);
        // Asking for a code for an unknown phone shows the auto-register tip, and logging in with
        // that code must store the new phone.
        waitFor(() -> view(R.id.tv_phone_sms_login_tips).getVisibility() == View.VISIBLE);
        assertText(R.id.tv_phone_sms_login_tips, "该手机号未注册，登录时将自动注册");

        type(R.id.tv_password_sms, LoginRoutes.sentCode("smslogin", "13900000123"));
        click(R.id.bt_submit);
        waitFor(activity::isFinishing);
        assertEquals("13900000123", SharedPreferenceManager.instance().getPhone());
    }

    @Test
    public void invitedPhoneRegistersWithItsInviterAndIsLoggedIn() {
        openLogin(null);
        click(R.id.toolbar_right_text);
        assertTrue(shown() instanceof RegisterFragment);

        type(R.id.register_phone, "13900000009");
        // Typing an invited phone fills the referrer field with the 11-digit inviter phone and
        // locks it.
        waitFor(() -> view(R.id.register_referrer_phone).length() == 11);
        assertText(R.id.register_referrer_phone, "13800000001");
        assertFalse(view(R.id.register_referrer_phone).isEnabled());

        click(R.id.register_obtain_verify_code);
        waitFor(() -> !view(R.id.register_obtain_verify_code).isEnabled());
        type(R.id.register_verify_code, LoginRoutes.sentCode("register", "13900000009"));
        type(R.id.register_password, "abc123");
        click(R.id.register_complete);
        // All fields are valid here, so only the unchecked agreement box blocks registration.
        waitForToast("请先阅读并同意用户注册协议");

        click(R.id.register_checkbox);
        click(R.id.register_complete);
        waitFor(activity::isFinishing);
        assertEquals("13900000009", SharedPreferenceManager.instance().getPhone());
        assertTrue(LoginManager.checkLoginState());
    }

    @Test
    public void codeOfARegisteredPhoneLeadsToTheNewPasswordPage() {
        openLogin(null);
        click(R.id.tv_forget_pwd);
        RetrievePasswordActivity retrieve = start(RetrievePasswordActivity.class);
        // The reset page is a separate activity, so screen is switched so that view, type and
        // click act on it.
        screen = retrieve;
        TextView obtain = view(R.id.retrieve_obtain_vcode);

        type(R.id.retrieve_phone, "13911112222");
        click(R.id.retrieve_obtain_vcode);
        waitForToast("该手机号未注册");
        // For an unregistered phone, the obtain button must become usable again after the toast;
        // for a registered one it starts a countdown.
        waitFor(obtain::isEnabled);

        type(R.id.retrieve_phone, "13800000002");
        click(R.id.retrieve_obtain_vcode);
        waitFor(() -> obtain.getText().toString().endsWith("秒后重新获取"));
        type(R.id.retrieve_verify_code, "x");
        click(R.id.retrieve_next);
        waitForToast("验证码错误");

        type(R.id.retrieve_verify_code, LoginRoutes.sentCode("findPwd", "13800000002"));
        click(R.id.retrieve_next);
        waitFor(retrieve::isFinishing);
        Intent next = shadowOf(retrieve).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), next.getComponent().getClassName());
        // A correct code finishes the reset page and opens the H5 reset-password page with the
        // phone as a query parameter.
        assertEquals(Constants.BASE_URL + "h5/user/resetPassword?phone=13800000002", next.getStringExtra(Html5Activity.KEY_URL));
    }

    /**
     * Sends one gesture across a 3 × 3 grid: DOWN on the first cell, MOVE through the rest, then
     * UP. Cells are numbered row by row from 0 to 8.
     */
    private void draw(UnLockView view, int... cells) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Each cell maps to the centre of its sixth of the view; cell 5 is column 2 and row 1,
            // so x = width × 5/6 and y = height × 3/6.
            float x = view.getWidth() * (cells[i] % 3 * 2 + 1) / 6f;
            float y = view.getHeight() * (cells[i] / 3 * 2 + 1) / 6f;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void storedPatternUnlocksAndWrongOnesCountDown() throws Exception {
        login();
        LoginManager.clear();
        // The private "sp" field is read by reflection so the pattern hash can be written straight
        // into storage; the fragment checks drawn cells against that SHA-1 of "01258".
        Field preferences = SharedPreferenceManager.class.getDeclaredField("sp");
        preferences.setAccessible(true);
        ((SharedPreferences) preferences.get(SharedPreferenceManager.instance())).edit()
                .putString("pattern_sha1", UnLockView.sha1("01258")).commit();
        openLogin(null);
        assertTrue(shown() instanceof UnLockPatternLoginFragment);
        assertText(R.id.unlock_login_phone, "南京市民");
        UnLockView pattern = activity.findViewById(R.id.unlock_login_pattern_view);

        // A wrong gesture leaves four more tries in the tip, and 0, 1, 2, 5, 8 matches the stored
        // "01258" and logs in as uid 1.
        draw(pattern, 0, 3, 6);
        assertText(R.id.unlock_login_error_tips, "手势密码错误，还可以再输入4次");
        draw(pattern, 0, 1, 2, 5, 8);
        waitFor(activity::isFinishing);
        assertEquals(1, LoginManager.getUid());
    }

    @Test
    public void fingerprintLogsInAgainAfterAFailedTouch() {
        login();
        // clear() logs out but keeps the stored phone, which the unlock screens show.
        LoginManager.clear();
        FingerprintManager manager = (FingerprintManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager fingerprints = Shadow.extract(manager);
        // With hardware detected and one enrolled fingerprint, the fingerprint fragment is
        // expected instead of password login.
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        openLogin(null);
        assertTrue(shown() instanceof FingerprintLoginFragment);
        assertText(R.id.unlock_login_phone, "138****0001");

        click(R.id.unlock_login_fingerprint);
        // A failed touch must keep the prompt open with the mismatch tip, so a later success still
        // logs in.
        fingerprints.authenticationFails();
        assertText(R.id.unlock_login_error_tips, "指纹不匹配，请重试");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fingerprint_valify_container).getVisibility());
        fingerprints.authenticationSucceeds();
        waitFor(activity::isFinishing);
        assertEquals(1, LoginManager.getUid());
    }

    @Test
    public void oneClickLoginTurnsTheOperatorTokenIntoTheAccount() {
        // With a SIM token set, opening login must finish on its own as uid 2. The finally block
        // clears the token so later tests are not logged in this way.
        CMCCSdk.setSimToken("sim-token-13800000002");
        try {
            openLogin(null);
            waitFor(activity::isFinishing);
            assertEquals(2, LoginManager.getUid());
        } finally {
            CMCCSdk.setSimToken(null);
        }
    }

    @Test
    public void permissionsComeFromTheUserAndLogoutKeepsOnlyThePhone() {
        login();
        AtomicInteger sq = new AtomicInteger(-1);
        AtomicInteger fm = new AtomicInteger(-1);
        // Both checks come from the logged-in user; each value starts at -1, so the wait cannot
        // pass before both results arrive.
        LoginManager.checkSqPermission(1).subscribe(sq::set);
        LoginManager.checkFmPermission(2).subscribe(fm::set);
        waitFor(() -> sq.get() == 1 && fm.get() == 0);

        // clear() ends the session but keeps the phone, and only clearAll() removes it as well.
        LoginManager.clear();
        assertFalse(LoginManager.checkLoginState());
        assertEquals("13800000001", SharedPreferenceManager.instance().getPhone());
        LoginManager.clearAll();
        assertNull(SharedPreferenceManager.instance().getPhone());
    }
}
