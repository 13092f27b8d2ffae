/*
 * A client-side binder proxy: each callback method fills a Parcel from obtainParcel with its
 * arguments and passes it to sendTransaction under its own fixed code, while readRemoteInt uses
 * sendTransactionForReply and reads an int back. The codes used are 1, 2, 3, 4, 6, 7 and 8, one
 * per method. In each method, the order in which strings, Bundle and int are written must match
 * the order the receiving side reads them, and the descriptor string given to the base ties the
 * proxy to that remote interface.
 */
package o;

import app.ParcelWriter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaRouterCallbackProxy extends BinderProxyBase implements MediaRouterCallback {
    MediaRouterCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
    }

    @Override
    public void onRouteAdded(String str, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelWriter.writeBundle(parcel, bundle);
        sendTransaction(1, parcel);
    }

    @Override
    public void onRouteRemoved(String str, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelWriter.writeBundle(parcel, bundle);
        sendTransaction(3, parcel);
    }

    @Override
    public void onRouteUnselected(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        ParcelWriter.writeBundle(parcel, bundle);
        sendTransaction(8, parcel);
    }

    @Override
    public int readRemoteInt() throws RemoteException {
        // Code 7 carries an empty request; only the reply has content.
        Parcel parcel = sendTransactionForReply(7, obtainParcel());
        int readInt = parcel.readInt();
        // The reply is recycled only after the int has been read, and it must not be used after
        // this point.
        parcel.recycle();
        return readInt;
    }

    @Override
    public void onRouteSelected(String str, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelWriter.writeBundle(parcel, bundle);
        sendTransaction(4, parcel);
    }

    @Override
    public void onRouteChanged(String str, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelWriter.writeBundle(parcel, bundle);
        sendTransaction(2, parcel);
    }

    @Override
    public void onRouteEvent(String str, Bundle bundle, int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelWriter.writeBundle(parcel, bundle);
        // onRouteEvent is the only method that sends an int, and it writes it after the Bundle.
        parcel.writeInt(i);
        sendTransaction(6, parcel);
    }
}
