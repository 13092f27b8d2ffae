/*
 * Binder interface for passing values to another process. It offers setters that each take one
 * int, keyed puts of doubles, longs, byte arrays and strings, and payload sends for status, events
 * and requests. Every method declares RemoteException, so callers must handle the remote side
 * failing or dying during a call.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteDataChannel extends IInterface {
    void setMode(int value) throws RemoteException;

    void setLevel(int value) throws RemoteException;

    void setCount(int value) throws RemoteException;

    void setIndex(int value) throws RemoteException;

    void setFlags(int value) throws RemoteException;

    void setStatus(int value) throws RemoteException;

    void sendStatus(StatusPayload payload) throws RemoteException;

    void sendEvent(EventPayload payload) throws RemoteException;

    void putDouble(String key, double value, boolean flag) throws RemoteException;

    void putLong(String key, long value) throws RemoteException;

    /**
     * Unlike putLong, this variant carries an extra int of flags with the value.
     */
    void putLongWithFlags(String key, long value, int flags) throws RemoteException;

    void putBytes(String key, byte[] value) throws RemoteException;

    void sendRequest(RequestPayload request, String first, String second, boolean flag) throws RemoteException;

    void setState(int value) throws RemoteException;

    void putString(String key, String value) throws RemoteException;
}
