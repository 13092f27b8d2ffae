/*
 * Binder callback interface: extending IInterface lets an implementation be exposed across
 * processes, and every method declares RemoteException because a call can fail in transport.
 * Several methods share a name (onChanged, onEvent, onResult), so the static type of the argument
 * decides which one a call binds to.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallbackListener extends IInterface {
    void onCallback(writeLog entry) throws RemoteException;

    void onChanged(java.util.List items) throws RemoteException;

    void onChanged(GenericDraweeHierarchy value) throws RemoteException;

    void onEvent(com.google.android.gms.common.data.DataHolder dataHolder) throws RemoteException;

    void onEvent(createConstantValuedefault event) throws RemoteException;

    void onResult(BinaryVersion result) throws RemoteException;

    void onResult(BinaryVersion result, setTimeBarMinUpdateInterval details) throws RemoteException;

    void onResult(GenericDraweeHierarchy result) throws RemoteException;

    void onResult(addWrapPartial result) throws RemoteException;

    void onResult(contentDeepEqualsNullable result) throws RemoteException;

    void onStatusReceived(getNumMaxSaturatedHemoglobinPercent status) throws RemoteException;
}
