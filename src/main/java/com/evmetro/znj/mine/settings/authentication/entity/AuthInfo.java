/*
 * Plain holder for the verification result: name, identity number and date.
 */
package com.evmetro.znj.mine.settings.authentication.entity;

public class AuthInfo {
    public String name;
    public String identity;
    public String date;
}
