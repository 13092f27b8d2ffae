/*
 * Android IInterface that logs a named event with a Bundle and a long, and reports a version; each
 * call may throw RemoteException.
 */
package app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteEventLogger
    extends IInterface {
  void logEvent(String source, String name, Bundle bundle, long timeInState) throws RemoteException;
  int getVersion() throws RemoteException;
}
