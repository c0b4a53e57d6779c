/*
 * Time formatting helpers: one renders a numeric timestamp string with a date pattern, the other
 * renders a duration as a clock.
 */
package com.evmetro.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String formatTime(String time, String pattern) {
        try {
            long value = Long.parseLong(time);
            // Strings of up to 10 characters are taken as seconds and scaled to milliseconds, so
            // "86400" becomes 86400000 ms. Longer strings are taken as milliseconds already.
            long millis = time.length() <= 10 ? value * 1000 : value;
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
        } catch (NumberFormatException e) {
            // Non-numeric input, including null, is returned unchanged.
            return time;
        }
    }

    public String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // Hours appear only when nonzero: 3725000 ms gives 1:02:05, while 65000 ms gives 01:05.
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
