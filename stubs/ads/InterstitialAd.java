// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

public abstract class InterstitialAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
}
