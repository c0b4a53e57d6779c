package com.evmetro.znj.login;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.login.interfaces.OnLoginListener;

public class LoginActivity extends BaseActivity {

    static OnLoginListener onLoginListener;

    public static void setOnLoginListener(OnLoginListener listener) {
        onLoginListener = listener;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_login);
    }
}
