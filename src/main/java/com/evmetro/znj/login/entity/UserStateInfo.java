/*
 * Response holder carrying one flag that tells whether the account is new.
 */
package com.evmetro.znj.login.entity;

public class UserStateInfo {
    private boolean newUser;

    public boolean isNewUser() {
        return newUser;
    }
}
