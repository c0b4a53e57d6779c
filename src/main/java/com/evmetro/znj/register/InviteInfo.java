/*
 * Holds the inviter type and phone that RegisterFragment.showInviter applies to the form.
 */
package com.evmetro.znj.register;

public class InviteInfo {
    private int inviterType;
    private String inviterPhone;

    public int getInviterType() {
        return inviterType;
    }

    public String getInviterPhone() {
        return inviterPhone;
    }
}
