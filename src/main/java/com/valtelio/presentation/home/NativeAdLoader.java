package com.valtelio.presentation.home;

import android.content.Context;

import com.appl.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Loads one native ad of the app's native ad unit into the given template.
 */
public final class NativeAdLoader {
    public static void load(TemplateView templateView, int count) {
        Context context = templateView.getContext();
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.native_ads))
                .forNativeAd(templateView::setNativeAd)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
