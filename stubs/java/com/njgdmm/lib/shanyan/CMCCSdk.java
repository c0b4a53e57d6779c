// Stand-in for the maker's one-click phone login SDK (sign-in service): the operator's authority page hands back the
// token the operator issued for this device's SIM; the app's backend turns the token into the phone number. This
// machine has no SIM, so there is no token (the page fails) unless a test's own call puts one in.
package com.njgdmm.lib.shanyan;

import io.reactivex.Single;

public class CMCCSdk {
    private static String simToken;

    public static void setSimToken(String token) {
        simToken = token;
    }

    public Single<String> startAuthorityPage(CMCCParams params) {
        return simToken == null ? Single.error(new IllegalStateException("no SIM")) : Single.just(simToken);
    }

    public void release() {
    }
}
