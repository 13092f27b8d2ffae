/*
 * Binder interface with one call that sends a named request with a Bundle of extras and a
 * ResultCallback.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    public void send(String name, Bundle extras, ResultCallback callback) throws RemoteException;

}
