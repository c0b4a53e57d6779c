/*
 * Wraps a single string value, fetched by PayRequest.queryMobileDiscount and passed to
 * showMobileDiscountInfo.
 */
package com.evmetro.znj.locallife.bianmin.model;

public class MobileDiscountBean {
    private String value;

    public String getValue() {
        return value;
    }
}
