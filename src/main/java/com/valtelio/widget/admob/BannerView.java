package com.valtelio.widget.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appl.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import kotlin.jvm.internal.Intrinsics;

import listener.BannerAdListener;

/**
 * Container that holds a single banner ad and starts loading it as soon as it is constructed.
 */
public final class BannerView extends FrameLayout {
    public BannerView(final Context context,
                      final AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        BaseAdView adView = new AdView(context);
        adView.setAdListener(new BannerAdListener(this));
        adView.setAdSize(AdSize.BANNER);
        // The ad unit id comes from the banner string resource.
        adView.setAdUnitId(context.getString(R.string.banner));
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Each time this view is inflated it sends a fresh ad request.
        adView.loadAd(requestBuilder.build());
        BaseAdView bannerView = adView;
        this.addView(bannerView);
    }
}
