/*
 * Shipping fee response that holds one fee per string key.
 */
package com.evmetro.znj.locallife.pay.entity;

import java.util.Map;

public class ShippingFeeInfo {
    private Map<String, Double> storeFees;

    public Map<String, Double> getStoreFees() {
        return storeFees;
    }
}
