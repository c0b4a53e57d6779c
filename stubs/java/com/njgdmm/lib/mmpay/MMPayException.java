// Stand-in for the maker's payment SDK com.njgdmm.lib.mmpay.MMPayException: a cancelled or failed payment.
package com.njgdmm.lib.mmpay;

public class MMPayException extends Exception {

    public MMPayException(String message) {
        super(message);
    }
}
