// Stand-in for a piece of the outside code copied into bridge/MixedBridge, named as the copy names it (plain).
package common;

import android.os.RemoteException;

import java.util.List;

public interface RemoteCallback {
    void reportError(String message) throws RemoteException;

    void reportResults(List<?> results) throws RemoteException;
}
