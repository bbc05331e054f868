// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package listener;

public class FailureInfo extends com.google.android.gms.ads.LoadAdError {
    public FailureInfo(com.google.android.gms.ads.LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
