/*
 * Custom vertical toolbar that inflates its own layout of back button, title, right icon or text,
 * divider and ad view, and exposes a setter for each part. The back button finishes the host when
 * the view's context is an Activity. The right slot shows either the icon or the text, and setting
 * one hides the other.
 */
package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

public class ToolbarActionbar extends LinearLayout {

    private final ImageView mBack;
    private final TextView mTitle;
    private final ImageView mRightIcon;
    private final TextView mRightText;
    private final View mDivider;
    private final CommonAdView mAdView;

    /**
     * R.layout.toolbar_actionbar must contain all six ids. A missing id leaves its field null, and
     * the matching setter then throws NullPointerException.
     */
    public ToolbarActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.toolbar_actionbar, this);
        mBack = findViewById(R.id.toolbar_left);
        mTitle = findViewById(R.id.toolbar_title);
        mRightIcon = findViewById(R.id.toolbar_right);
        mRightText = findViewById(R.id.toolbar_right_text);
        mDivider = findViewById(R.id.toolbar_divider);
        mAdView = findViewById(R.id.toolbar_ad_view);
        mBack.setOnClickListener(v -> {
            // A wrapped context such as a ContextThemeWrapper is not an Activity, and in that case
            // the back button does nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setBackVisibility(boolean visible) {
        mBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setUpRigthIcon(int drawableRes, OnClickListener listener) {
        mRightIcon.setImageResource(drawableRes);
        mRightIcon.setOnClickListener(listener);
        mRightIcon.setVisibility(VISIBLE);
        mRightText.setVisibility(GONE);
    }

    /**
     * colorRes is a color resource id resolved through ContextCompat. Passing an already resolved
     * ARGB value makes the resource lookup throw.
     */
    public void setRigthText(int textRes, int colorRes, OnClickListener listener) {
        mRightText.setText(textRes);
        mRightText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        mRightText.setOnClickListener(listener);
        mRightText.setVisibility(VISIBLE);
        mRightIcon.setVisibility(GONE);
    }

    /**
     * Changes only the text. Visibility stays as last set by setRigthText or
     * setRightText(boolean).
     */
    public void setRightText(String text) {
        mRightText.setText(text);
    }

    /**
     * This boolean overload toggles only the text's visibility and leaves the right icon as it
     * was.
     */
    public void setRightText(boolean visible) {
        mRightText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void hideDivider() {
        mDivider.setVisibility(GONE);
    }

    public void setAdViewVisible(boolean visible) {
        mAdView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Passes the request straight to CommonAdView without changing its visibility, so
     * setAdViewVisible has to be called separately to show the ad.
     */
    public void sendAdRequest(String module, String code, Object extra) {
        mAdView.sendAdRequest(module, code, extra);
    }
}
