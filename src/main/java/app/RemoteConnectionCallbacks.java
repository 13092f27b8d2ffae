/*
 * Binder interface of three callbacks, each taking an int first and each declared to throw
 * RemoteException: connection change, session attachment and status update.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteConnectionCallbacks extends IInterface {
    void onConnectionChanged(int i, IBinder iBinder, Bundle bundle) throws RemoteException;

    void onSessionAttached(int i, IBinder iBinder, ConnectionDetails details) throws RemoteException;

    void onStatusUpdate(int i, Bundle bundle) throws RemoteException;
}
