package com.evmetro.znj.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.widget.UnLockView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UnlockLoginTest extends LoginTestBase {

    @Before
    public void loginThenLogout() {
        login();
        LoginManager.clear();
    }

    private void draw(UnLockView view, int... cells) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = view.getWidth() * (cells[i] % 3 * 2 + 1) / 6f;
            float y = view.getHeight() * (cells[i] / 3 * 2 + 1) / 6f;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void storedPatternUnlocksAndWrongOnesCountDown() throws Exception {
        Field preferences = SharedPreferenceManager.class.getDeclaredField("sp");
        preferences.setAccessible(true);
        ((SharedPreferences) preferences.get(SharedPreferenceManager.instance())).edit()
                .putString("pattern_sha1", UnLockView.sha1("01258")).commit();
        openLogin(null);
        assertTrue(shown() instanceof UnLockPatternLoginFragment);
        assertEquals("南京市民", ((TextView) activity.findViewById(R.id.unlock_login_phone)).getText().toString());
        UnLockView pattern = activity.findViewById(R.id.unlock_login_pattern_view);

        draw(pattern, 0, 3, 6);
        assertEquals("手势密码错误，还可以再输入4次",
                ((TextView) activity.findViewById(R.id.unlock_login_error_tips)).getText().toString());
        draw(pattern, 0, 1, 2, 5, 8);
        waitFor(activity::isFinishing);
        assertEquals(1, LoginManager.getUid());
    }

    @Test
    public void fingerprintLogsInAgainAfterAFailedTouch() {
        FingerprintManager manager = (FingerprintManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager fingerprints = Shadow.extract(manager);
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        openLogin(null);
        assertTrue(shown() instanceof FingerprintLoginFragment);
        assertEquals("138****0001", ((TextView) activity.findViewById(R.id.unlock_login_phone)).getText().toString());

        click(R.id.unlock_login_fingerprint);
        fingerprints.authenticationFails();
        assertEquals("指纹验证失败，请重试",
                ((TextView) activity.findViewById(R.id.unlock_login_error_tips)).getText().toString());
        fingerprints.authenticationSucceeds();
        waitFor(activity::isFinishing);
        assertEquals(1, LoginManager.getUid());
    }
}
