/*
 * Declares a binder interface whose implementers receive a result Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;
}
