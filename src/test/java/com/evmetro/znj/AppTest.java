package com.evmetro.znj;

import android.os.Looper;

import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.stub.StubServer;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() {
        if (System.getProperty("znj.base_url") == null) {
            System.setProperty("znj.base_url", StubServer.get().baseUrl());
        }
    }

    @Before
    public void startLoggedOut() {
        LoginManager.clear();
        RetrofitManager.getInstance().clearCookies();
    }

    @After
    public void runPendingMainThreadWork() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in 5 s");
    }

    public static void login() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
    }
}
