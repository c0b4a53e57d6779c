package com.evmetro.znj.login;

import com.evmetro.znj.common.SharedPreferenceManager;
import com.njgdmm.lib.shanyan.CMCCSdk;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginManagerTest extends LoginTestBase {

    @Test
    public void oneClickLoginTurnsTheOperatorTokenIntoTheAccount() {
        CMCCSdk.setSimToken("sim-token-13800000002");
        try {
            openLogin(null);
            waitFor(() -> activity.isFinishing());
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
        LoginManager.checkSqPermission(1).subscribe(sq::set);
        LoginManager.checkFmPermission(2).subscribe(fm::set);
        waitFor(() -> sq.get() == 1 && fm.get() == 0);
        assertTrue(LoginManager.hasSetPayPassword());

        LoginManager.clear();
        assertFalse(LoginManager.checkLoginState());
        assertEquals("13800000001", SharedPreferenceManager.instance().getPhone());
        LoginManager.clearAll();
        assertNull(SharedPreferenceManager.instance().getPhone());
    }
}
