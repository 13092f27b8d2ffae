/*
 * Client-side Binder proxy that writes module-context requests into Parcels and sends them to the
 * remote loader interface named in the constructor. Both methods write the same four arguments in
 * the same order and read the reply the same way, unwrapping a strong binder as an IObjectWrapper.
 * They differ only in the transaction code.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderV2Proxy extends BinderProxyBase implements IInterface {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    // Binder transaction 2
    public final IObjectWrapper createModuleContext(IObjectWrapper context, String moduleName, int requestedVersion, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel _data = obtainParcel();
        // Write order must match the remote side's read order: context, module name, version, then
        // the extra wrapper.
        ParcelUtils.writeObjectWrapper(_data, context);
        _data.writeString(moduleName);
        _data.writeInt(requestedVersion);
        ParcelUtils.writeObjectWrapper(_data, extraWrapper);
        Parcel _reply = transactAndRead(2, _data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(_reply.readStrongBinder());
        // Recycle only after reading the binder out, since a recycled Parcel must not be read.
        _reply.recycle();
        return asInterface;
    }

    // Binder transaction 3
    public final IObjectWrapper createModuleContext3(IObjectWrapper wrapper, String moduleName, int requestedVersion, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel _data = obtainParcel();
        ParcelUtils.writeObjectWrapper(_data, wrapper);
        _data.writeString(moduleName);
        _data.writeInt(requestedVersion);
        ParcelUtils.writeObjectWrapper(_data, extraWrapper);
        // Same Parcel layout as transaction 2; only the code sent differs.
        Parcel _reply = transactAndRead(3, _data);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return asInterface;
    }
}
