/*
 * Binder-style callback interface that receives one Bundle result and may throw RemoteException.
 */
package common;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleResultCallback extends IInterface {

    void onResult(Bundle bundle) throws RemoteException;
}
