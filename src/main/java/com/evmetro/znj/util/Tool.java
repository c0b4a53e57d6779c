/*
 * Formats a decimal string without trailing zeros: "12.50" gives "12.5", "3.00" gives "3", "100"
 * stays "100"; null or unparsable input gives "0".
 */
package com.evmetro.znj.util;

import java.math.BigDecimal;

public class Tool {

    public static String keepString2Int(String price) {
        try {
            BigDecimal value = new BigDecimal(price).stripTrailingZeros();
            return value.scale() <= 0 ? value.toBigInteger().toString() : value.toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return "0";
        }
    }
}
