/*
 * Binder callback interface that receives location fixes and a stop notice; either call can throw
 * RemoteException.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationCallbackBinder extends IInterface {
    void onStopped() throws RemoteException;

    void onLocation(Location location) throws RemoteException;
}
