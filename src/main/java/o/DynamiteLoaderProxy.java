/*
 * Client-side Binder proxy for the remote interface named in the constructor. Each method obtains
 * a parcel and writes its arguments in a fixed order. It sends the parcel under its own
 * transaction code through transactAndReadReply, then reads one result from the reply and recycles
 * the reply. Methods that return IObjectWrapper turn the binder in the reply back into an
 * interface with IObjectWrapper.Stub.asInterface.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends RemoteInterfaceProxy implements IInterface {
    public DynamiteLoaderProxy(IBinder iBinder) {
        // The descriptor string names the remote interface this proxy talks to.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final int getVersion() throws RemoteException {
        // There are no arguments, so the parcel is sent as obtained. The reply carries a single
        // int.
        Parcel reply = transactAndReadReply(6, obtainParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final int queryModule(IObjectWrapper iObjectWrapper, String str, boolean z) throws RemoteException {
        Parcel data = obtainParcel();
        // The writes follow the parameter order: wrapper, name, flag. The remote side reads them
        // in sequence, so reordering these writes would desynchronize the two ends.
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(str);
        ParcelHelper.writeBoolean(data, z);
        Parcel reply = transactAndReadReply(3, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final IObjectWrapper loadModule(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = transactAndReadReply(2, data);
        // The reply holds a binder rather than a plain value. It is wrapped into an IObjectWrapper
        // before the reply parcel is recycled.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final IObjectWrapper loadModuleWithVersion(IObjectWrapper iObjectWrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(str);
        ParcelHelper.writeBoolean(data, z);
        // Unlike loadModule, this sends a boolean and a long in place of the int, under its own
        // transaction code.
        data.writeLong(j);
        Parcel reply = transactAndReadReply(7, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final int queryLocalModule(IObjectWrapper iObjectWrapper, String str, boolean z) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(str);
        ParcelHelper.writeBoolean(data, z);
        Parcel reply = transactAndReadReply(5, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final IObjectWrapper loadModuleWithFallback(IObjectWrapper iObjectWrapper, String str, int i, IObjectWrapper fallback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        // The fallback wrapper is written last, after the int, matching its place in the parameter
        // list.
        ParcelHelper.writeStrongInterface(data, fallback);
        Parcel reply = transactAndReadReply(8, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final IObjectWrapper createModule(IObjectWrapper iObjectWrapper, String str, int i) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        data.writeString(str);
        data.writeInt(i);
        // Uses the same argument layout as loadModule; only the transaction code tells the two
        // calls apart.
        Parcel reply = transactAndReadReply(4, data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
