/*
 * Defines a Binder callback with two calls: values, which takes no arguments, and valueOf, which
 * carries an optional ErrorStatus. It follows the standard AIDL stub and proxy pattern.
 * Stub.asInterface returns the local implementation when one is registered for the descriptor and
 * otherwise wraps the binder in Proxy. Proxy writes the interface token and arguments into a
 * Parcel and sends transaction code 1 or 2. On the receiving side, Stub.onTransact checks the
 * token, answers the descriptor query, and dispatches codes 1 and 2 to the abstract methods.
 * INotificationSideChannel encodes a nullable Parcelable as an int flag followed by its fields.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;

public abstract interface IUnregisterFromDataNotificationsCallback
  extends IInterface
{
  public abstract void valueOf(ErrorStatus exception)
    throws RemoteException;
  
  public abstract void values()
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements IUnregisterFromDataNotificationsCallback
  {
    public Stub()
    {
      // Registering the descriptor lets queryLocalInterface hand back this object to callers in
      // the same process.
      attachInterface(this, "androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
    }
    
    public static IUnregisterFromDataNotificationsCallback asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
      if ((localInterface != null) && ((localInterface instanceof IUnregisterFromDataNotificationsCallback))) {
        return (IUnregisterFromDataNotificationsCallback)localInterface;
      }
      return new Proxy(binder);
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // Only codes from 1 to 16777215 carry an interface token, so the descriptor query below
      // skips the check.
      if ((code >= 1) && (code <= 16777215)) {
        data.enforceInterface("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
      }
      if (code == 1598968902)
      {
        reply.writeString("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
        return true;
      }
      if (code != 1)
      {
        if (code != 2) {
          return super.onTransact(code, data, reply, flags);
        }
        // Reads the presence flag written by cancelAll first, so a null argument arrives here as
        // null.
        valueOf(INotificationSideChannel.values(data, ErrorStatus.CREATOR));
        return true;
      }
      values();
      return true;
    }
    
    static class Proxy
      implements IUnregisterFromDataNotificationsCallback
    {
      private IBinder cancel;
      
      Proxy(IBinder cancel)
      {
        this.cancel = cancel;
      }
      
      @Override
      public IBinder asBinder()
      {
        return cancel;
      }
      
      @Override
      public void values()
        throws RemoteException
      {
        Parcel parcel = Parcel.obtain();
        try
        {
          parcel.writeInterfaceToken("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
          // Flag 1 makes the call one-way: no reply parcel is passed and the caller does not wait
          // for the receiver.
          cancel.transact(1, parcel, null, 1);
          return;
        }
        finally
        {
          // Recycling in finally returns the parcel to the pool even when transact throws.
          parcel.recycle();
        }
      }
      
      @Override
      public void valueOf(ErrorStatus exception)
        throws RemoteException
      {
        Parcel parcel = Parcel.obtain();
        try
        {
          parcel.writeInterfaceToken("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
          // Writes 1 and then the ErrorStatus fields, or 0 alone for null, matching the order the
          // receiver reads.
          INotificationSideChannel.cancelAll(parcel, exception, 0);
          cancel.transact(2, parcel, null, 1);
          return;
        }
        finally
        {
          parcel.recycle();
        }
      }
    }
  }
  
  // Reads and writes nullable Parcelables behind a presence flag.
  static class INotificationSideChannel
  {
    private static <T> T values(Parcel parcel, Parcelable.Creator<T> creator)
    {
      // Must mirror the writer's order: the flag first, then the object's fields.
      if (parcel.readInt() != 0) {
        return creator.createFromParcel(parcel);
      }
      return null;
    }
    
    private static <T extends Parcelable> void cancelAll(Parcel parcel, T parcelable, int flags)
    {
      if (parcelable != null)
      {
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, flags);
        return;
      }
      parcel.writeInt(0);
    }
  }
}
