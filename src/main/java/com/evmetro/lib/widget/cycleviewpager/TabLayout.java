/*
 * Support-library TabLayout with helpers to select a tab by index and to enable or disable all tab
 * views together.
 */
package com.evmetro.lib.widget.cycleviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedTabView(int position) {
        Tab tab = getTabAt(position);
        // An out-of-range position yields null and does nothing, and an already selected tab is
        // not selected again.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    public void setTabViewState(boolean enabled) {
        // Relies on the tab views being the children of the TabLayout's first child.
        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setEnabled(enabled);
            // Clickable is cleared as well, so disabled tabs ignore taps.
            tabStrip.getChildAt(i).setClickable(enabled);
        }
    }
}
