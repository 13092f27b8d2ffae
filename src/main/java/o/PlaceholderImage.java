/*
 * Android IInterface declaring one deliver call for a RemotePayload, which may throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface PlaceholderImage extends IInterface {
    void deliver(RemotePayload payload) throws RemoteException;
}
