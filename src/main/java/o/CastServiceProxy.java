/*
 * Client-side proxy that marshals calls to the remote ICastService binder interface. Each method
 * obtains a Parcel from the base class, writes the callback first and then its other arguments in
 * a fixed order, and sends the Parcel under its own transaction code (2, 5, 6 or 7). The service
 * side must read fields in the same order and dispatch on the same codes, so reordering writes or
 * swapping codes breaks the call.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CastServiceProxy extends BaseBinderProxy implements IInterface {
    CastServiceProxy(IBinder iBinder) {
        // The descriptor names the remote interface this proxy talks to and has to match the one
        // the service side declares.
        super(iBinder, "com.google.android.gms.cast.internal.ICastService");
    }

    public final void sendWithTimeout(CastLaunchCallback callback, String[] strArr, String str, java.util.List list) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeValue(data, callback);
        data.writeStringArray(strArr);
        data.writeString(str);
        // writeTypedList writes the element count followed by each element's Parcelable contents,
        // so the list must hold Parcelable items.
        data.writeTypedList(list);
        sendTransaction(2, data);
    }

    public final void sendRequest(CastCallback callback, String[] strArr) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeValue(data, callback);
        data.writeStringArray(strArr);
        sendTransaction(6, data);
    }

    public final void sendRequestPlus(CastCallback callback, String[] strArr) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeValue(data, callback);
        data.writeStringArray(strArr);
        sendTransaction(7, data);
    }

    public final void sendRequestAlt(CastCallback callback, String[] strArr) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeValue(data, callback);
        data.writeStringArray(strArr);
        sendTransaction(5, data);
    }
}
