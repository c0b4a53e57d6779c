/*
 * Response holder for a single mobile number string, exposed only through its getter.
 */
package com.evmetro.znj.login.entity;

public class PhoneInfo {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
