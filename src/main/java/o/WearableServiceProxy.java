/*
 * Client-side Binder proxy for the Wearable service interface named in the constructor. Each
 * method fills a Parcel from obtainParcel() and sends it through the inherited transact() under a
 * fixed transaction code. Every method writes the ServiceCallback binder first, then the remaining
 * arguments in parameter order, so the receiving side must read them in that same order. No method
 * here reads a reply. Methods differ only in code and argument layout: codes 12 and 58 share one
 * layout, and so do codes 40 and 41.
 */
package o;

import app.ParcelWriter;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class WearableServiceProxy extends BaseServiceProxy implements IInterface {
    /**
     * Package-private, so only code within package o can wrap a binder in this proxy.
     */
    WearableServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.wearable.internal.IWearableService");
    }

    public final void transact43(ServiceCallback callback, int value) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The callback travels as a binder object, so the remote side gets a handle it can call
        // back through rather than a copy.
        ParcelWriter.writeBinder(parcel, callback);
        parcel.writeInt(value);
        // The code selects the remote method; changing it or the order of writes above breaks
        // agreement with the service.
        transact(43, parcel);
    }

    public final void transact34(ServiceCallback callback, ServiceListener listener, String text) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, callback);
        ParcelWriter.writeBinder(parcel, listener);
        // Parcel.writeString accepts null and writes a marker that the other side reads back as
        // null.
        parcel.writeString(text);
        transact(34, parcel);
    }

    public final void transact40(ServiceCallback callback, Uri uri, int value) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, callback);
        ParcelWriter.writeParcelable(parcel, uri);
        parcel.writeInt(value);
        transact(40, parcel);
    }

    public final void transact63(ServiceCallback callback, String text) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, callback);
        parcel.writeString(text);
        transact(63, parcel);
    }

    public final void transact58(ServiceCallback callback, String first, String second, byte[] data) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, callback);
        parcel.writeString(first);
        parcel.writeString(second);
        // Parcel.writeByteArray writes the length and then the bytes; a null array is written as
        // length -1.
        parcel.writeByteArray(data);
        transact(58, parcel);
    }

    public final void transact15(ServiceCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, callback);
        transact(15, parcel);
    }

    /**
     * Same layout as transact58 (callback, two strings, byte array); only code 12 tells the
     * service which operation is meant.
     */
    public final void transact12(ServiceCallback callback, String first, String second, byte[] data) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, callback);
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeByteArray(data);
        transact(12, parcel);
    }

    public final void transact6(ServiceCallback callback, ServiceRequest request) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, callback);
        ParcelWriter.writeParcelable(parcel, request);
        transact(6, parcel);
    }

    public final void transact17(ServiceCallback callback, ServiceEntry entry) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, callback);
        ParcelWriter.writeParcelable(parcel, entry);
        transact(17, parcel);
    }

    public final void transact16(ServiceCallback callback, ServiceQuery query) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, callback);
        ParcelWriter.writeParcelable(parcel, query);
        transact(16, parcel);
    }

    /**
     * Same layout as transact40 (callback, Uri, int); the service tells them apart by code 41
     * alone.
     */
    public final void transact41(ServiceCallback callback, Uri uri, int value) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, callback);
        ParcelWriter.writeParcelable(parcel, uri);
        parcel.writeInt(value);
        transact(41, parcel);
    }
}
