/*
 * Binder interface declaring one callback, onResult, which takes a Bundle and may throw
 * RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface KotshiSetWeekPreferenceResponseJsonAdapter extends IInterface
{
    void onResult(Bundle bundle) throws RemoteException;
}
