/*
 * ViewPager whose swiping can be switched off at runtime with setLimitSlide; methods that are not
 * overridden, such as setCurrentItem, work as usual.
 */
package com.evmetro.znj.main.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerLimitSlide extends ViewPager {

    private boolean mLimitSlide;

    public ViewPagerLimitSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLimitSlide(boolean limitSlide) {
        mLimitSlide = limitSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When limited, it returns false without calling super, so the pager neither takes touches
        // from its children nor pages on a drag.
        return !mLimitSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !mLimitSlide && super.onTouchEvent(ev);
    }
}
