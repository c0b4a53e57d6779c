// Stand-in for the maker's payment SDK com.njgdmm.lib.mmpay.MMPayException: a cancelled or failed payment.
package com.njgdmm.lib.mmpay;

public class MMPayException extends Exception {
    public static final int CANCEL = 1;
    public static final int FAILURE = 2;
    private final int code;

    public MMPayException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
