/*
 * Sends certificate queries to a remote Binder service and converts the replies back to Java
 * values. Each method fills the parcel it gets from zza, sends it with zzB under a fixed
 * transaction code, reads the result from the reply and recycles the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

// Binder proxy for the Play services certificates API; each call is one transaction code.
public final class GoogleCertificatesApiProxy extends BaseBinderProxy implements CertificatesApi {
    GoogleCertificatesApiProxy(IBinder iBinder) {
        // This interface descriptor is passed to the base proxy and must match the one the remote
        // service declares.
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final CacheControl queryStatus(KotshiForgotPasswordRequestJsonAdapter adapter) throws RemoteException {
        Parcel data = zza();
        ParcelUtils.writeParcelable(data, adapter);
        // Transaction code 8. It has the same shape as checkStatus (code 6), so only the code
        // tells the two requests apart.
        Parcel reply = zzB(8, data);
        CacheControl control = (CacheControl) ParcelUtils.readParcelable(reply, CacheControl.CREATOR);
        // The result is read before recycling, because a recycled parcel must not be read again.
        reply.recycle();
        return control;
    }

    @Override
    public final boolean isValid(CertificateRequest request, IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = zza();
        // The write order, the request and then the wrapper interface, must match the order the
        // remote side reads them in.
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, iObjectWrapper);
        Parcel reply = zzB(5, data);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final CacheControl checkStatus(KotshiForgotPasswordRequestJsonAdapter adapter) throws RemoteException {
        Parcel data = zza();
        ParcelUtils.writeParcelable(data, adapter);
        Parcel reply = zzB(6, data);
        CacheControl control = (CacheControl) ParcelUtils.readParcelable(reply, CacheControl.CREATOR);
        reply.recycle();
        return control;
    }

    @Override
    public final boolean isAvailable() throws RemoteException {
        // Code 7 sends the parcel from zza with no arguments added.
        Parcel reply = zzB(7, zza());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
