/*
 * Converts a value of type S to type R, where the conversion may fail with a RemoteException.
 */
package o;

import android.os.RemoteException;

public interface RemoteConverter<S, R> {
    R convert(S s) throws RemoteException;
}
