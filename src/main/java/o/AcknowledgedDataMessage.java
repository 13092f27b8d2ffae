/*
 * Client-side Binder proxy for the remote interface named
 * "com.google.android.gms.measurement.internal.IMeasurementService". Each method gets a fresh
 * request Parcel from the inherited no-argument cancelAll(), writes its arguments in a fixed order
 * with writeString, writeLong or the ParcelWriter overloads, and sends it under a numeric
 * transaction code. Calls that return data go through cancelAll(code, data), whose reply Parcel is
 * read as a typed list, a string or a byte array and then recycled. Calls with no result go
 * through values(code, data) and read nothing back. The field order and code in each method must
 * match what the remote side reads, because a Parcel is consumed strictly in sequence.
 */
package o;

import app.ParcelWriter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class AcknowledgedDataMessage extends BaseServiceProxy implements parseVersionString {
    AcknowledgedDataMessage(IBinder binder) {
        // The descriptor string goes to the base class together with the binder, so every
        // transaction from this proxy is tied to that interface name.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // o.parseVersionString
    public final List INotificationSideChannel(String first, String second, String third) throws RemoteException {
        // The request Parcel comes from the base class. The methods here never recycle it
        // themselves, so its release is left to the base-class send calls.
        Parcel data = cancelAll();
        // The first string slot is always sent as null whatever the first argument holds. Only the
        // second and third strings reach the service.
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        // Transaction 17 expects a reply. The reply is read into a list of cancelTransfer objects
        // through that type's CREATOR before it is recycled. Reading after recycle() would use a
        // Parcel that may already be reused.
        Parcel reply = cancelAll(17, data);
        ArrayList list = reply.createTypedArrayList(cancelTransfer.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // o.parseVersionString
    public final List INotificationSideChannel(String first, String second, requestCustomCalibrationParameters parameters) throws RemoteException {
        Parcel data = cancelAll();
        data.writeString(first);
        data.writeString(second);
        // ParcelWriter's overload writes the parameters object after the two strings, so the
        // remote side must read the strings first.
        ParcelWriter.INotificationSideChannel(data, parameters);
        Parcel reply = cancelAll(16, data);
        ArrayList list = reply.createTypedArrayList(cancelTransfer.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // o.parseVersionString
    public final void INotificationSideChannel(requestCustomCalibrationParameters parameters) throws RemoteException {
        Parcel data = cancelAll();
        ParcelWriter.INotificationSideChannel(data, parameters);
        // Sent through values(code, data), so no reply is read and the method returns as soon as
        // the call completes.
        values(4, data);
    }

    @Override // o.parseVersionString
    public final void INotificationSideChannel(subscribeRequestAutoZeroStatusEvent event, requestCustomCalibrationParameters parameters) throws RemoteException {
        Parcel data = cancelAll();
        ParcelWriter.INotificationSideChannel(data, event);
        ParcelWriter.INotificationSideChannel(data, parameters);
        values(2, data);
    }

    @Override // o.parseVersionString
    public final List cancel(String first, String second, boolean flag, requestCustomCalibrationParameters parameters) throws RemoteException {
        Parcel data = cancelAll();
        data.writeString(first);
        data.writeString(second);
        // The boolean goes through a ParcelWriter overload, between the strings and the parameters
        // object. Swapping these two writes would shift every later field on the receiving side.
        ParcelWriter.INotificationSideChannel(data, flag);
        ParcelWriter.INotificationSideChannel(data, parameters);
        Parcel reply = cancelAll(14, data);
        // This reply is read as a list of subscribeRequestAutoZeroStatusEvent, unlike the
        // cancelTransfer lists returned by codes 16 and 17.
        ArrayList list = reply.createTypedArrayList(subscribeRequestAutoZeroStatusEvent.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // o.parseVersionString
    public final List cancel(requestCustomCalibrationParameters parameters, boolean flag) throws RemoteException {
        Parcel data = cancelAll();
        ParcelWriter.INotificationSideChannel(data, parameters);
        ParcelWriter.INotificationSideChannel(data, flag);
        Parcel reply = cancelAll(7, data);
        ArrayList list = reply.createTypedArrayList(subscribeRequestAutoZeroStatusEvent.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // o.parseVersionString
    public final void cancel(cancelTransfer transfer) throws RemoteException {
        throw null;
    }

    @Override // o.parseVersionString
    public final void valueOf(cancelTransfer transfer, requestCustomCalibrationParameters parameters) throws RemoteException {
        Parcel data = cancelAll();
        ParcelWriter.INotificationSideChannel(data, transfer);
        ParcelWriter.INotificationSideChannel(data, parameters);
        values(12, data);
    }

    @Override // o.parseVersionString
    public final List values(String first, String second, String third, boolean flag) throws RemoteException {
        Parcel data = cancelAll();
        // As with code 17, the first string is sent as null, and the boolean follows the two real
        // strings.
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        ParcelWriter.INotificationSideChannel(data, flag);
        Parcel reply = cancelAll(15, data);
        ArrayList list = reply.createTypedArrayList(subscribeRequestAutoZeroStatusEvent.CREATOR);
        reply.recycle();
        return list;
    }

    @Override // o.parseVersionString
    public final String valueOf(requestCustomCalibrationParameters parameters) throws RemoteException {
        Parcel data = cancelAll();
        ParcelWriter.INotificationSideChannel(data, parameters);
        Parcel reply = cancelAll(11, data);
        // The reply for code 11 carries a single string, which may be null if the service wrote
        // none.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override // o.parseVersionString
    public final void cancelAll(IAntServiceAidl$Stub$Proxy proxy, String first, String second) throws RemoteException {
        throw null;
    }

    @Override // o.parseVersionString
    public final byte[] values(IAntServiceAidl$Stub$Proxy proxy, String text) throws RemoteException {
        Parcel data = cancelAll();
        ParcelWriter.INotificationSideChannel(data, proxy);
        data.writeString(text);
        Parcel reply = cancelAll(9, data);
        // The reply for code 9 is read as one length-prefixed byte array. It is copied out before
        // the Parcel is recycled.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override // o.parseVersionString
    public final void values(IAntServiceAidl$Stub$Proxy proxy, requestCustomCalibrationParameters parameters) throws RemoteException {
        Parcel data = cancelAll();
        ParcelWriter.INotificationSideChannel(data, proxy);
        ParcelWriter.INotificationSideChannel(data, parameters);
        values(1, data);
    }

    @Override // o.parseVersionString
    public final void values(requestCustomCalibrationParameters parameters) throws RemoteException {
        Parcel data = cancelAll();
        ParcelWriter.INotificationSideChannel(data, parameters);
        values(6, data);
    }

    @Override // o.parseVersionString
    public final void cancel(Bundle bundle, requestCustomCalibrationParameters parameters) throws RemoteException {
        Parcel data = cancelAll();
        ParcelWriter.INotificationSideChannel(data, bundle);
        ParcelWriter.INotificationSideChannel(data, parameters);
        values(19, data);
    }

    @Override // o.parseVersionString
    public final void cancel(requestCustomCalibrationParameters parameters) throws RemoteException {
        Parcel data = cancelAll();
        ParcelWriter.INotificationSideChannel(data, parameters);
        values(18, data);
    }

    @Override // o.parseVersionString
    public final void cancelAll(requestCustomCalibrationParameters parameters) throws RemoteException {
        Parcel data = cancelAll();
        ParcelWriter.INotificationSideChannel(data, parameters);
        values(20, data);
    }

    @Override // o.parseVersionString
    public final void cancel(long id, String first, String second, String third) throws RemoteException {
        Parcel data = cancelAll();
        // The long is written before the three strings. This is the only call here that sends a
        // primitive number first.
        data.writeLong(id);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        values(10, data);
    }
}
