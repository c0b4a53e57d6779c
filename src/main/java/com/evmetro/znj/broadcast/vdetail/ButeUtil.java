/*
 * Calling reloginButelTopic has no effect, because its body is empty.
 */
package com.evmetro.znj.broadcast.vdetail;

public class ButeUtil {

    public static void reloginButelTopic() {
    }
}
