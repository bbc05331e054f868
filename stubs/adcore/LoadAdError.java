// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package adcore;

public class LoadAdError extends com.google.android.gms.ads.LoadAdError {
    public LoadAdError(com.google.android.gms.ads.LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
