/*
 * Binder callback interface whose three methods each deliver an int plus a payload, either a
 * PendingIntent or a String array; each may throw RemoteException when the cross-process call
 * fails.
 */
package o;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface LegalContractDocumentsResponse extends IInterface {
    void onPendingIntent(int i, PendingIntent pendingIntent) throws RemoteException;

    void onStringArray(int i, String[] strArr) throws RemoteException;

    void onStrings(int i, String[] strArr) throws RemoteException;
}
