/*
 * Builds a vertical stack of ad images, each optionally followed by a title line, and opens the
 * ad's target when an image is tapped. Each setData call throws away the previous children and
 * rebuilds them from the new list. The title flag is only read while views are being built, so
 * isShowTitle must be called before setData to affect the result.
 */
package com.evmetro.znj.advert;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PhotoBanner extends LinearLayout {

    private boolean showTitle = true;

    public PhotoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void isShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setData(List<AdInfo> ads) {
        removeAllViews();
        // A null or empty list hides the whole banner; an empty list then runs the loop zero times
        // and leaves no children.
        setVisibility(ads == null || ads.isEmpty() ? GONE : VISIBLE);
        if (ads == null) {
            return;
        }
        for (final AdInfo ad : ads) {
            SimpleDraweeView image = new SimpleDraweeView(getContext(), null);
            image.setImageURI(ad.getImgUrl());
            // The view's context must be an Activity, or this cast throws ClassCastException on
            // tap; each listener captures its own ad from the loop.
            image.setOnClickListener(v -> NavigationUtil.toCommonAd((Activity) getContext(), ad));
            addView(image);
            // With the flag off, the title views are never created, so the layout holds only
            // images.
            if (showTitle) {
                TextView title = new TextView(getContext());
                title.setText(ad.getTitle());
                addView(title);
            }
        }
    }
}
