/*
 * Declares a binder interface whose one call passes a Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface newThread extends IInterface
{
  void sendBundle(Bundle bundle) throws RemoteException;
}
