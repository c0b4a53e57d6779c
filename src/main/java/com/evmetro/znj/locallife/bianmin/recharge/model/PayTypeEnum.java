package com.evmetro.znj.locallife.bianmin.recharge.model;

public enum PayTypeEnum {
    Mobile(1), Water(2), Electricity(3), Gas(4);

    private final int nativeInt;

    PayTypeEnum(int nativeInt) {
        this.nativeInt = nativeInt;
    }

    public int getNativeInt() {
        return nativeInt;
    }
}
