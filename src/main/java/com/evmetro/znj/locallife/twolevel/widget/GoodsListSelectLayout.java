/*
 * Subclass of ShopRadioLayout with no behavior of its own. The goods list gets the same sort
 * buttons and the same sort keys under its own type.
 */
package com.evmetro.znj.locallife.twolevel.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.locallife.shop.ShopRadioLayout;

public class GoodsListSelectLayout extends ShopRadioLayout {
    public GoodsListSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
