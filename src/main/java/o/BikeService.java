/*
 * Android binder interface with one remote call that takes two integers.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface BikeService extends IInterface
{
    void setPair(int p0, int p1) throws RemoteException;
}
