// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package errors;

public class LoadError extends com.google.android.gms.ads.LoadAdError {
    public LoadError(com.google.android.gms.ads.LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
