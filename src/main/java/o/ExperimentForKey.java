/*
 * Client-side Binder proxy for the remote service whose interface descriptor is
 * com.google.android.gms.measurement.internal.IMeasurementService. Each method writes its
 * arguments into a Parcel from obtainData in a fixed order and sends it under a numeric
 * transaction code. Void calls use transactOneWay and read no reply, while calls with results use
 * transact, read the answer from the reply Parcel and then recycle it. The codes and argument
 * order form the wire contract with the service, so changing either on this side alone breaks the
 * call.
 */
package o;

import app.ParcelWriter;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ExperimentForKey extends BinderProxy implements MeasurementService {
    ExperimentForKey(final IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void refreshAppMetadata(final AppMetadata appMetadata) throws RemoteException {
        // The metadata-only one-way calls differ only in their code: 4, 6, 18 and 20.
        final Parcel data = this.obtainData();
        ParcelWriter.writeParcelable(data, appMetadata);
        this.transactOneWay(6, data);
    }

    @Override
    public final java.util.List getUserProperties(final AppMetadata appMetadata,
                                                  final boolean b) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelWriter.writeParcelable(data, appMetadata);
        // The boolean follows the metadata, and the service has to read them in this same order.
        ParcelWriter.writeBoolean(data, b);
        final Parcel reply = this.transact(7, data);
        // The list is read before recycle(), since a recycled Parcel must not be read again;
        // createTypedArrayList returns null when the reply holds a negative count.
        final ArrayList typedArrayList = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return typedArrayList;
    }

    @Override
    public final void sendAppMetadata(final AppMetadata appMetadata) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelWriter.writeParcelable(data, appMetadata);
        this.transactOneWay(4, data);
    }

    @Override
    public final void logEvent(final EventParcel eventParcel,
                               final AppMetadata appMetadata) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelWriter.writeParcelable(data, eventParcel);
        ParcelWriter.writeParcelable(data, appMetadata);
        // Event first, then metadata, sent under code 1 with no reply.
        this.transactOneWay(1, data);
    }

    @Override
    public final void setConditionalUserProperty(final ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        throw null;
    }

    @Override
    public final java.util.List getUserProperties(final String s, final String s2,
                                                  final boolean b, final AppMetadata appMetadata) throws RemoteException {
        final Parcel data = this.obtainData();
        data.writeString(s);
        data.writeString(s2);
        ParcelWriter.writeBoolean(data, b);
        ParcelWriter.writeParcelable(data, appMetadata);
        // This overload, keyed by two strings and a flag, uses code 14, while code 7 serves the
        // metadata-and-flag form.
        final Parcel reply = this.transact(14, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return typedArrayList;
    }

    @Override
    public final java.util.List getConditionalUserProperties(final String s, final String s2,
                                                             final String s3) throws RemoteException {
        final Parcel data = this.obtainData();
        data.writeString(null);
        data.writeString(s2);
        data.writeString(s3);
        final Parcel reply = this.transact(17, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return typedArrayList;
    }

    @Override
    public final java.util.List getUserProperties(final String s, final String s2,
                                                  final String s3,
                                                  final boolean b) throws RemoteException {
        final Parcel data = this.obtainData();
        data.writeString(null);
        data.writeString(s2);
        data.writeString(s3);
        ParcelWriter.writeBoolean(data, b);
        final Parcel reply = this.transact(15, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return typedArrayList;
    }

    @Override
    public final java.util.List getConditionalUserProperties(final String s, final String s2,
                                                             final AppMetadata appMetadata) throws RemoteException {
        final Parcel data = this.obtainData();
        data.writeString(s);
        data.writeString(s2);
        ParcelWriter.writeParcelable(data, appMetadata);
        // Code 16 returns ConditionalUserProperty items, so their CREATOR is used instead of
        // UserPropertyParcel's.
        final Parcel reply = this.transact(16, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return typedArrayList;
    }

    @Override
    public final void resetAppMetadata(final AppMetadata appMetadata) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelWriter.writeParcelable(data, appMetadata);
        this.transactOneWay(18, data);
    }

    @Override
    public final byte[] getEventBytes(final EventParcel eventParcel,
                                      final String s) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelWriter.writeParcelable(data, eventParcel);
        data.writeString(s);
        final Parcel reply = this.transact(9, data);
        // createByteArray copies the bytes into a new array, which stays valid after the reply is
        // recycled.
        final byte[] byteArray = reply.createByteArray();
        reply.recycle();
        return byteArray;
    }

    @Override
    public final void sendStrings(final long n, final String s, final String s2,
                                  final String s3) throws RemoteException {
        final Parcel data = this.obtainData();
        // The long goes first, then the three strings in argument order; Parcel.writeString
        // accepts null.
        data.writeLong(n);
        data.writeString(s);
        data.writeString(s2);
        data.writeString(s3);
        this.transactOneWay(10, data);
    }

    @Override
    public final String getStringForApp(final AppMetadata appMetadata) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelWriter.writeParcelable(data, appMetadata);
        final Parcel reply = this.transact(11, data);
        // readString yields null if the service wrote a null string.
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final void setConditionalUserProperty(final ConditionalUserProperty conditionalUserProperty,
                                                 final AppMetadata appMetadata) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelWriter.writeParcelable(data, conditionalUserProperty);
        ParcelWriter.writeParcelable(data, appMetadata);
        this.transactOneWay(12, data);
    }

    @Override
    public final void syncAppMetadata(final AppMetadata appMetadata) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelWriter.writeParcelable(data, appMetadata);
        this.transactOneWay(20, data);
    }

    @Override
    public final void sendBundle(final Bundle bundle, final AppMetadata appMetadata) throws RemoteException {
        final Parcel data = this.obtainData();
        // The Bundle goes through the same ParcelWriter path as the other parcelables, ahead of
        // the metadata, under code 19.
        ParcelWriter.writeParcelable(data, bundle);
        ParcelWriter.writeParcelable(data, appMetadata);
        this.transactOneWay(19, data);
    }

    @Override
    public final void setUserProperty(final UserPropertyParcel userPropertyParcel,
                                      final AppMetadata appMetadata) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelWriter.writeParcelable(data, userPropertyParcel);
        ParcelWriter.writeParcelable(data, appMetadata);
        // Property then metadata, code 2, no reply.
        this.transactOneWay(2, data);
    }

    @Override
    public final void logEvent(final EventParcel eventParcel, final String s,
                               final String s2) throws RemoteException {
        throw null;
    }
}
