/*
 * Fixed pairs of module and code strings that name ad slots. UserInfoFragment sends the MINE_HOME
 * pair in its ad request.
 */
package com.evmetro.znj.main.model;

public enum AdEnum {
    BIANMIN_MOBILE("bianmin", "mobile"),
    MINE_HOME("mine", "home"),
    MINE_BALANCE("mine", "balance"),
    LOCALLIFE_AREA("locallife", "area"),
    SIGN_HOME("sign", "home");

    private final String module;
    private final String code;

    AdEnum(String module, String code) {
        this.module = module;
        this.code = code;
    }

    public String getModule() {
        return module;
    }

    public String getCode() {
        return code;
    }
}
