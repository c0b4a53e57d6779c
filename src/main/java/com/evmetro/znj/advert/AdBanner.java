/*
 * Reuses PhotoBanner unchanged, so ads set here render and navigate exactly as there.
 */
package com.evmetro.znj.advert;

import android.content.Context;
import android.util.AttributeSet;

public class AdBanner extends PhotoBanner {

    public AdBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
