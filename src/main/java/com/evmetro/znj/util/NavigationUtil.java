package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.main.ui.MainActivity;

public class NavigationUtil {

    private static void start(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void toMain(Context context, Bundle bundle) {
        start(context, MainActivity.class, bundle);
    }

    public static void toHtml5(Context context, String url, Bundle bundle) {
        Bundle extras = bundle == null ? new Bundle() : bundle;
        extras.putString(Html5Activity.KEY_URL, url);
        start(context, Html5Activity.class, extras);
    }

    public static void toLogin(Context context) {
        start(context, LoginActivity.class, null);
    }

    public static void toPhoneSmsPwdLogin(Bundle bundle) {
        start(ZNJApplication.getInstance(), LoginActivity.class, bundle);
    }

    public static void gotoLogin(OnLoginListener listener) {
        if (LoginManager.checkLoginState()) {
            if (listener != null) {
                listener.callBack();
            }
            return;
        }
        LoginActivity.setOnLoginListener(listener);
        start(ZNJApplication.getInstance(), LoginActivity.class, null);
    }

    public static void toForumSearch(Activity activity, Bundle bundle) {
        toHtml5(activity, Constants.BASE_URL + "h5/forum/search", bundle);
    }
}
