package com.evmetro.znj.mine.settings.authentication.entity;

public class AuthInfo {
    private String name;
    private String identity;
    private String date;

    public String getName() {
        return name;
    }

    public String getIdentity() {
        return identity;
    }

    public String getDate() {
        return date;
    }
}
