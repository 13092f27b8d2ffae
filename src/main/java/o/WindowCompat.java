/*
 * Generic two-argument consumer whose accept may throw RemoteException.
 */
package o;

import android.os.RemoteException;

public interface WindowCompat<A, B> {
    void accept(A a, B b) throws RemoteException;
}
