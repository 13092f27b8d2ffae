/*
 * Base class for a binder callback that receives a Bundle, registering its interface descriptor
 * with the superclass. Transaction code 1 is unpacked into a Bundle, the parcel is passed to
 * enforceNoDataAvail, and the Bundle then goes to onResult; other codes return false.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class getRepeatCalories extends constructValueInstantiator implements newPlacesSearchRequest {
  public getRepeatCalories() {
    super("com.google.android.gms.cast.internal.IBundleCallback");
  }

  // Transaction 1 carries a Bundle that is handed to onResult.
  @Override
  protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags)
      throws RemoteException {
    if (code == 1) {
      Bundle bundle = (Bundle) accessisSupportedParameterType.readParcelable(parcel, Bundle.CREATOR);
      accessisSupportedParameterType.enforceNoDataAvail(parcel);
      onResult(bundle);
      return true;
    } else {
      return false;
    }
  }
}
