// Stand-in for a Google Play services internal callback piece, as the copy in bridge/MixedBridge names it (plain).
package common;

import android.os.RemoteException;

import java.util.List;

public interface RemoteCallback {
    void reportError(String message) throws RemoteException;

    void reportResults(List<?> results) throws RemoteException;
}
