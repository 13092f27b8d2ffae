/*
 * Declares a binder interface with two boolean queries, one taking a flag, and a String id getter,
 * all able to throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface PurchaseResponse$RequestStatus extends IInterface {
    boolean isLimitAdTrackingEnabled() throws RemoteException;

    String getId() throws RemoteException;

    boolean queryLimitAdTracking(boolean z) throws RemoteException;
}
