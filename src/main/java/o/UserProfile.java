/*
 * Creates a Binder that also acts as its own IInterface. The constructor registers the object as
 * the local interface for the given descriptor, and asBinder returns the same object.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class UserProfile extends Binder implements IInterface {
   @Override
   public final IBinder asBinder() {
      return this;
   }

   protected UserProfile(String descriptor) {
      this.attachInterface(this, descriptor);
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      throw null;
   }
}
