// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestData {
    public final List<String> testDevices;

    public AdRequestData(AdRequestBuilder builder) {
        this.testDevices = new ArrayList<>(builder.testDevices);
    }
}
