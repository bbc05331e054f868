// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

public final class AdRequestData {
    public AdRequestData(AdRequestBuilder builder) {
    }
}
