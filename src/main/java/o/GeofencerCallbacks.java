/*
 * Binder interface for geofence replies; each method gets an int along with either the affected
 * geofence ids or the PendingIntent used to remove them.
 */
package o;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface GeofencerCallbacks extends IInterface {
    void onGeofencesAdded(int i, String[] strArr) throws RemoteException;

    void onGeofencesRemovedByIntent(int i, PendingIntent pendingIntent) throws RemoteException;

    void onGeofencesRemovedByIds(int i, String[] strArr) throws RemoteException;
}
