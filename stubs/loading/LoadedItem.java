// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package loading;

public abstract class LoadedItem extends com.google.android.gms.ads.interstitial.InterstitialAd {
}
