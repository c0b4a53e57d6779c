/*
 * Ad slot that fetches ads for a module and code and shows only the first one as a 100dp-high
 * image, which opens the ad when tapped. It starts hidden and shows only once an ad arrives. It
 * hides again on an empty result or an error.
 */
package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CommonAdView extends FrameLayout {

    private final SimpleDraweeView mImage;

    public CommonAdView(Context context) {
        this(context, null);
    }

    public CommonAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImage = new SimpleDraweeView(context);
        // 100dp is converted to pixels for the screen density; the width fills the parent.
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPixel(context, 100)));
        setVisibility(GONE);
    }

    public void sendAdRequest(String module, String code, Object extra) {
        RetrofitManager.getInstance().getApiService().getAdList(module, code)
                .map(RxUtil.<List<AdInfo>>transformerJson())
                .compose(RxUtil.<List<AdInfo>>applySchedulers())
                .subscribe(new SimpleDisposableObserver<List<AdInfo>>() {
                    @Override
                    public void onNext(List<AdInfo> ads) {
                        // An empty list maps to null, which hides the view; a list of three ads
                        // shows only the first.
                        showAd(ads.isEmpty() ? null : ads.get(0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        setVisibility(GONE);
                    }
                });
    }

    private void showAd(final AdInfo ad) {
        // A null ad hides the view and returns before the image is touched.
        setVisibility(ad == null ? GONE : VISIBLE);
        if (ad == null) return;
        mImage.setImageURI(ad.getImgUrl());
        // The title doubles as the image's accessibility description.
        mImage.setContentDescription(ad.getTitle());
        // The context must be an Activity, or this cast throws ClassCastException on tap.
        mImage.setOnClickListener(v -> NavigationUtil.toCommonAd((Activity) getContext(), ad));
    }
}
