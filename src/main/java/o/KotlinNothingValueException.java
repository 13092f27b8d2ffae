/*
 * Binder interface with start, stop, visibility and surface-change calls, each of which can throw
 * RemoteException across the process boundary.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;

public interface KotlinNothingValueException extends IInterface {
    void onStart() throws RemoteException;

    void onStart(int i) throws RemoteException;

    void onSurfaceChanged(int i, int i2, Surface surface) throws RemoteException;

    void onStop() throws RemoteException;

    void setVisible(boolean z) throws RemoteException;
}
