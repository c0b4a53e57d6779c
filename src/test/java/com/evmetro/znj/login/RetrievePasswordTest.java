package com.evmetro.znj.login;

import android.content.Intent;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.stub.LoginRoutes;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RetrievePasswordTest extends LoginTestBase {

    @Test
    public void codeOfARegisteredPhoneLeadsToTheNewPasswordPage() {
        openLogin(null);
        click(R.id.tv_forget_pwd);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class, intent).setup().get();
        TextView obtain = retrieve.findViewById(R.id.retrieve_obtain_vcode);

        ((TextView) retrieve.findViewById(R.id.retrieve_phone)).setText("13911112222");
        obtain.performClick();
        waitForToast("该手机号未注册");
        waitFor(obtain::isEnabled);

        ((TextView) retrieve.findViewById(R.id.retrieve_phone)).setText("13800000002");
        obtain.performClick();
        waitFor(() -> obtain.getText().toString().endsWith("秒后重新获取"));
        ((TextView) retrieve.findViewById(R.id.retrieve_verify_code)).setText("x");
        retrieve.findViewById(R.id.retrieve_next).performClick();
        waitForToast("验证码错误");

        ((TextView) retrieve.findViewById(R.id.retrieve_verify_code)).setText(LoginRoutes.sentCode("findPwd", "13800000002"));
        retrieve.findViewById(R.id.retrieve_next).performClick();
        AppTest.waitFor(retrieve::isFinishing);
        Intent next = shadowOf(retrieve).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(Constants.BASE_URL + "h5/user/resetPassword?phone=13800000002", next.getStringExtra(Html5Activity.KEY_URL));
        assertTrue(retrieve.isFinishing());
    }
}
