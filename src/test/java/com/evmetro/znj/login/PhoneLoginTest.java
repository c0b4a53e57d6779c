package com.evmetro.znj.login;

import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.stub.LoginRoutes;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhoneLoginTest extends LoginTestBase {

    @Test
    public void passwordLoginRefusesWrongPasswordThenLogsInAndCallsBack() {
        AtomicBoolean called = new AtomicBoolean();
        openLogin(() -> called.set(true));
        assertTrue(shown() instanceof PhonePwdLoginFragment);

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
        assertEquals("该手机号绑定了多个账号，请输入发送到138****0003的验证码以确认登录",
                ((TextView) activity.findViewById(R.id.confirm_login_tips_phone)).getText().toString());

        click(R.id.confirm_login_obtain_vcode);
        waitFor(() -> !activity.findViewById(R.id.confirm_login_obtain_vcode).isEnabled());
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
        TextView tips = activity.findViewById(R.id.tv_phone_sms_login_tips);
        waitFor(() -> tips.getVisibility() == View.VISIBLE);
        assertEquals("该手机号未注册，登录时将自动注册", tips.getText().toString());

        type(R.id.tv_password_sms, "000000");
        click(R.id.bt_submit);
        waitForToast("验证失败");

        type(R.id.tv_password_sms, LoginRoutes.sentCode("smslogin", "13900000123"));
        click(R.id.bt_submit);
        waitFor(activity::isFinishing);
        assertEquals("13900000123", SharedPreferenceManager.instance().getPhone());
    }
}
