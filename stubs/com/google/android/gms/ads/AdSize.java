// Stand-in for the Google Mobile Ads SDK (no network; no ad ever loads).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
