/*
 * Sets the badge count, and shows the separate dot only when hasUnread is 1 and count is zero or
 * less: (1, 0) shows the dot and (1, 3) hides it.
 */
package com.evmetro.znj.util;

import android.view.View;

import com.evmetro.znj.main.widget.BadgeView;

public class BadgeViewUtil {

    public static void setBadgeNumber(BadgeView point, BadgeView number, int hasUnread, int count) {
        number.setNumber(count);
        point.setVisibility(hasUnread == 1 && count <= 0 ? View.VISIBLE : View.GONE);
    }
}
