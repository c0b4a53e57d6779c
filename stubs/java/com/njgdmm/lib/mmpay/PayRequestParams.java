// Stand-in for the maker's payment SDK com.njgdmm.lib.mmpay.PayRequestParams: the signed payment order the merchant
// server hands the SDK (read from the server's JSON).
package com.njgdmm.lib.mmpay;

public class PayRequestParams {
    private String parentOrderSn;
    private String notifyUrl;

    public String parentOrderSn() {
        return parentOrderSn;
    }

    public String notifyUrl() {
        return notifyUrl;
    }
}
