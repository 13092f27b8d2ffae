/*
 * Binder interface with one call that sends an android.os.Message, which may fail with
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

interface MessengerInterface extends IInterface {
    void sendMessage(Message message) throws RemoteException;
}
