/*
 * Binder stub for the IMediaRouter interface descriptor, which turns each incoming transaction
 * code into a call on the abstract MediaRouterApi methods. For each code, dispatchTransaction
 * reads the arguments from the data parcel in the order the caller wrote them, calls
 * ParcelUtils.enforceInterface, invokes the method and writes a no-exception marker followed by
 * any result into the reply. Booleans travel as int 1 or 0.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediaRouterStub extends BinderStub implements MediaRouterApi {
    public MediaRouterStub() {
        // The descriptor string passed to BinderStub must match the one the calling side uses.
        super("com.google.android.gms.cast.framework.internal.IMediaRouter");
    }

    @Override // o.BinderStub
    protected final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 13 are handled and return true; any other code returns false to report it as
        // unknown.
        switch (transactionCode) {
            case 1:
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                IBinder binder = data.readStrongBinder();
                MediaRouterCallback callback;
                // A null binder yields a null callback, which is passed to initialize unchanged.
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.internal.IMediaRouterCallback");
                    // When queryLocalInterface returns a local MediaRouterCallback, that object is
                    // used directly; otherwise the remote binder is wrapped in a
                    // MediaRouterCallbackProxy.
                    callback = localInterface instanceof MediaRouterCallback ? (MediaRouterCallback) localInterface : new MediaRouterCallbackProxy(binder);
                }
                ParcelUtils.enforceInterface(data);
                initialize(bundle, callback);
                reply.writeNoException();
                return true;
            case 2:
                Bundle bundle2 = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                int optionsValue = data.readInt();
                ParcelUtils.enforceInterface(data);
                setOptions(bundle2, optionsValue);
                reply.writeNoException();
                return true;
            case 3:
                Bundle bundle3 = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceInterface(data);
                dispose(bundle3);
                reply.writeNoException();
                return true;
            case 4:
                Bundle bundle4 = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                int enabledFlags = data.readInt();
                ParcelUtils.enforceInterface(data);
                boolean isEnabled = isEnabled(bundle4, enabledFlags);
                reply.writeNoException();
                reply.writeInt(isEnabled ? 1 : 0);
                return true;
            case 5:
                String newRouteId = data.readString();
                ParcelUtils.enforceInterface(data);
                setRouteId(newRouteId);
                reply.writeNoException();
                return true;
            case 6:
                // Codes 6, 7, 9, 10, 11 and 12 read no arguments from the data parcel.
                startDiscovery();
                reply.writeNoException();
                return true;
            case 7:
                boolean isDiscovering = isDiscovering();
                reply.writeNoException();
                int discoveringStatus = ParcelUtils.exceptionStatus;
                reply.writeInt(isDiscovering ? 1 : 0);
                return true;
            case 8:
                String routeKey = data.readString();
                ParcelUtils.enforceInterface(data);
                Bundle routeInfo = getRouteInfo(routeKey);
                reply.writeNoException();
                // The route Bundle is written through ParcelUtils.writeParcelable, the counterpart
                // of the readParcelable calls used for incoming bundles.
                ParcelUtils.writeParcelable(reply, routeInfo);
                return true;
            case 9:
                String routeId = getRouteId();
                reply.writeNoException();
                reply.writeString(routeId);
                return true;
            case 10:
                reply.writeNoException();
                // This code answers with a fixed int and never calls into the implementation.
                reply.writeInt(12451000);
                return true;
            case 11:
                stopDiscovery();
                reply.writeNoException();
                return true;
            case 12:
                boolean isActive = isActive();
                reply.writeNoException();
                int activeStatus = ParcelUtils.exceptionStatus;
                reply.writeInt(isActive ? 1 : 0);
                return true;
            case 13:
                int routeIndex = data.readInt();
                ParcelUtils.enforceInterface(data);
                setRouteIndex(routeIndex);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
