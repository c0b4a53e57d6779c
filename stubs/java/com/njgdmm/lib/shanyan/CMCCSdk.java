// Stand-in for the maker's one-click phone login SDK (sign-in service): the operator's authority page hands back the
// token the operator issued for this device's SIM; the app's backend turns the token into the phone number.
package com.njgdmm.lib.shanyan;

import io.reactivex.Single;

public class CMCCSdk {
    private final String simToken;

    public CMCCSdk(String simToken) {
        this.simToken = simToken;
    }

    public Single<String> startAuthorityPage(CMCCParams params) {
        return simToken == null ? Single.error(new IllegalStateException("no SIM")) : Single.just(simToken);
    }

    public void release() {
    }
}
