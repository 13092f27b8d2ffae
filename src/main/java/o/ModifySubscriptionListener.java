/*
 * Binder stub that unpacks incoming transactions by code and forwards their fields to callback
 * methods. Code 1 yields an int, a binder and a Bundle; code 2 yields an int and a Bundle; code 3
 * yields an int, a binder and a CallbackPayload.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ModifySubscriptionListener extends BinderStubDefault implements CallbackBinder {
  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    CallbackPayload payload;
    IBinder iBinder;
    Bundle bundle;
    int i;
    // Fields are read in the order the sender wrote them, and finishReading runs before the
    // callback in every case.
    switch (code) {
      case 3:
        i = data.readInt();
        iBinder = data.readStrongBinder();
        payload = (CallbackPayload) ParcelReader.readTyped(data, CallbackPayload.CREATOR);
        ParcelReader.finishReading(data);
        onBinderReceivedWithPayload(i, iBinder, payload);
        break;
      case 2:
        i = data.readInt();
        bundle = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
        ParcelReader.finishReading(data);
        onBundleReceived(i, bundle);
        break;
      case 1:
        i = data.readInt();
        iBinder = data.readStrongBinder();
        bundle = (Bundle) ParcelReader.readTyped(data, Bundle.CREATOR);
        ParcelReader.finishReading(data);
        onBinderReceived(i, iBinder, bundle);
        break;
      default:
        // Unknown codes return false without writing anything to reply.
        return false;
    } 
    reply.writeNoException();
    return true;
  }

  public ModifySubscriptionListener() {
    super("com.google.android.gms.common.internal.IGmsCallbacks");
  }
}
