/*
 * Wraps a banner ad in a frame: the constructor creates the ad view, configures it, requests an ad
 * and adds the view as the only child.
 */
package com.valtelio.widget.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.AdLoadRequest;
import ads.BannerAdView;
import ads.BannerSize;

import com.appl.R;
import com.google.android.gms.ads.BaseAdView;

import listener.BannerAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class BannerView extends FrameLayout {
    public BannerView(final Context context,
                      final AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        // The listener is given this frame, so ad events can act on the container.
        BaseAdView adView = new BannerAdView(context);
        adView.setAdListener(new BannerAdListener(this));
        adView.setAdSize(BannerSize.BANNER);
        // The ad unit id comes from a string resource; the size and unit id are set before loadAd,
        // which the ads library requires.
        adView.setAdUnitId(context.getString(R.string.banner));
        adView.loadAd(new AdLoadRequest(new AdLoadRequest.Builder()));
        this.addView(adView);
    }
}
