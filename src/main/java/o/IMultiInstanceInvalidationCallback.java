/*
 * Defines a Binder interface with one call, which passes an array of table names for invalidation
 * across processes. Stub is the receiving side: it registers itself under DESCRIPTOR and decodes
 * transaction code 1 into onInvalidation. asInterface returns the local object when the binder is
 * in the same process, and otherwise wraps the binder in Proxy. Proxy writes the descriptor and
 * the array into a parcel and sends it without waiting for a reply.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
  /**
   * The dollar signs become dots at runtime. Proxy writes this token and onTransact enforces it,
   * so both sides must produce the same string.
   */
  public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');


  void onInvalidation(String[] strArr) throws RemoteException;

  public static abstract class Stub extends Binder implements IMultiInstanceInvalidationCallback {

    static class Proxy implements IMultiInstanceInvalidationCallback {
			private IBinder remote;

			Proxy(IBinder values) {
				remote = values;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			@Override
			public void onInvalidation(String[] tables) throws RemoteException {
				Parcel data = Parcel.obtain();

				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeStringArray(tables);

					// FLAG_ONEWAY makes transact return without waiting for the other side, which
					// is why no reply parcel is passed.
					remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
				} finally {
					// Recycling in finally returns the parcel to the pool even when writing or
					// transact throws.
					data.recycle();
				}
			}
      
    }

    public Stub() {
      attachInterface(this, IMultiInstanceInvalidationCallback.DESCRIPTOR);
    }

    public static IMultiInstanceInvalidationCallback asInterface(IBinder iBinder) {
			if (iBinder == null) {
				return null;
			}
			
			IInterface queryLocalInterface = iBinder.queryLocalInterface(IMultiInstanceInvalidationCallback.DESCRIPTOR);
			
			if (queryLocalInterface != null && (queryLocalInterface instanceof IMultiInstanceInvalidationCallback)) {
				return (IMultiInstanceInvalidationCallback) queryLocalInterface;
			}

			return new Proxy(iBinder);

    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String descriptor = IMultiInstanceInvalidationCallback.DESCRIPTOR;
      // Codes 1 through 16777215 are the user call range (FIRST_CALL_TRANSACTION to
      // LAST_CALL_TRANSACTION). Only these must carry the interface token; system codes such as
      // INTERFACE_TRANSACTION skip the check.
      if (code >= 1 && code <= 16777215) {
        data.enforceInterface(descriptor);
      }
      if (code == IBinder.INTERFACE_TRANSACTION) {
        reply.writeString(descriptor);
        return true;
      }
      // Any code other than 1 and INTERFACE_TRANSACTION goes to Binder's default handling.
      if (code != 1) {
        return super.onTransact(code, data, reply, flags);
      }
      onInvalidation(data.createStringArray());
      return true;
    }
  }
}
