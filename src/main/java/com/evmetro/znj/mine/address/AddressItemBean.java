/*
 * Serializable address record, passed between the address screens as an intent extra and decoded
 * from the address endpoints.
 */
package com.evmetro.znj.mine.address;

import java.io.Serializable;

public class AddressItemBean implements Serializable {
    private int id;
    private String name;
    private String phone;
    private String region;
    private String detail;
    private int isDefault;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * The flag is stored as an int; only 1 counts as default, so 0 or any other value reads as
     * false.
     */
    public boolean isDefault() {
        return isDefault == 1;
    }
}
