package com.evmetro.znj.login;

import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.register.RegisterFragment;
import com.evmetro.znj.stub.LoginRoutes;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RegisterTest extends LoginTestBase {

    @Test
    public void invitedPhoneRegistersWithItsInviterAndIsLoggedIn() {
        openLogin(null);
        click(R.id.toolbar_right_text);
        assertTrue(shown() instanceof RegisterFragment);

        type(R.id.register_phone, "13900000009");
        TextView referrer = activity.findViewById(R.id.register_referrer_phone);
        waitFor(() -> "13800000001".equals(referrer.getText().toString()));
        assertFalse(referrer.isEnabled());

        click(R.id.register_obtain_verify_code);
        waitFor(() -> !activity.findViewById(R.id.register_obtain_verify_code).isEnabled());
        type(R.id.register_verify_code, LoginRoutes.sentCode("register", "13900000009"));
        type(R.id.register_password, "abc123");
        click(R.id.register_complete);
        waitForToast("请先阅读并同意用户注册协议");

        click(R.id.register_checkbox);
        click(R.id.register_complete);
        waitFor(activity::isFinishing);
        assertEquals("13900000009", SharedPreferenceManager.instance().getPhone());
        assertTrue(LoginManager.checkLoginState());
    }
}
