/*
 * Binder interface with one remote call mapping a Bundle to a Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AnalyticsAttribute extends IInterface
{
    Bundle processBundle(final Bundle p0) throws RemoteException;
}
