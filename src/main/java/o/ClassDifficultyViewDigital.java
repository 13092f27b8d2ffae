/*
 * Binder interface with two remote calls, one taking a callback and one named stop, each able to
 * throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClassDifficultyViewDigital extends IInterface {
    void setCallback(KProperty2Impl_getter1 callback) throws RemoteException;

    void stop() throws RemoteException;
}
