/*
 * Binder interface, through IInterface, whose one method receives a Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface
{
    void onResult(final Bundle bundle) throws RemoteException;
}
