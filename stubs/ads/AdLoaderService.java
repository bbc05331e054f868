// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import android.os.RemoteException;

public interface AdLoaderService {
    void loadAd(AdRequestData request) throws RemoteException;
}
