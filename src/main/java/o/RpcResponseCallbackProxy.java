/*
 * Client-side Binder proxy for the IRpcResponseCallback interface. onResponse writes the success
 * flag as an int (1 or 0), then the byte array, into a request parcel and sends it through
 * transactOneway with transaction code 1.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RpcResponseCallbackProxy extends RestrictedContinuationImpl implements IInterface {
  RpcResponseCallbackProxy(IBinder paramIBinder) {
    super(paramIBinder, "com.google.android.gms.wearable.internal.IRpcResponseCallback");
  }

  public final void onResponse(boolean paramBoolean, byte[] paramArrayOfbyte) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    int j = ParcelHelper.initMarker;
    // The write order must match the order the receiving side reads in.
    parcel.writeInt(paramBoolean ? 1 : 0);
    parcel.writeByteArray(paramArrayOfbyte);
    transactOneway(1, parcel);
  }
}
