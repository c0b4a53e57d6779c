/*
 * Enum with one constant, Mobile, which carries the integer 1 exposed through getNativeInt.
 */
package com.evmetro.znj.locallife.bianmin.recharge.model;

public enum PayTypeEnum {
    Mobile(1);

    private final int nativeInt;

    PayTypeEnum(int nativeInt) {
        this.nativeInt = nativeInt;
    }

    public int getNativeInt() {
        return nativeInt;
    }
}
