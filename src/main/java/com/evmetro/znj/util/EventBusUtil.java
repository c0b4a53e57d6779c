/*
 * Static shortcuts onto the default greenrobot EventBus for registering and unregistering
 * subscribers and posting events.
 */
package com.evmetro.znj.util;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Only EventBean objects can be posted through this helper.
     */
    public static void postEvent(EventBean event) {
        EventBus.getDefault().post(event);
    }
}
