// Stand-in for a Google Mobile Ads SDK internal under the name the first commit uses (plain; no network, no fill).
package ads;

import android.os.RemoteException;

public final class AdLoaderBuilderRemote {
    private AdListenerAdapter adListener;

    public void addNativeAdListener(NativeAdListenerAdapter listener) throws RemoteException {
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderService build() throws RemoteException {
        return new FallbackAdLoader(new EmptyAdLoaderService(), adListener);
    }
}
