/*
 * Defines a Binder IPC contract under the descriptor
 * androidx.room.IMultiInstanceInvalidationService with three calls: registerClient,
 * registerFragment and broadcastTables. Stub is the receiving side: it attaches itself under the
 * descriptor, and onTransact maps transaction codes 1, 2 and 3 to those methods, reading arguments
 * in the order Proxy writes them. Proxy is the sending side and marshals each call into a Parcel
 * for a remote IBinder. asInterface chooses between the two.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ExchangeResponseBodySource extends IInterface {
    /**
     * Built by replacing each '$' with '.', which gives the same text that Stub and Proxy use as a
     * literal.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastTables(int i, String[] strArr) throws RemoteException;

    void registerFragment(ProfileScreenFragment profileScreenFragment, int i) throws RemoteException;

    int registerClient(ProfileScreenFragment profileScreenFragment, String str) throws RemoteException;

    public static abstract class Stub extends Binder implements ExchangeResponseBodySource {
        public Stub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }

        /**
         * A null binder yields null. A binder from this process whose local interface implements
         * this type is returned as is, so its calls skip marshalling. Anything else is wrapped in
         * a Proxy.
         */
        public static ExchangeResponseBodySource asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ExchangeResponseBodySource)) {
                return new Proxy(iBinder);
            }
            return (ExchangeResponseBodySource) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = "androidx.room.IMultiInstanceInvalidationService";
            // Only codes in the call range 1 to 16777215 have their interface token checked, and a
            // mismatch makes enforceInterface throw SecurityException.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            // IBinder.INTERFACE_TRANSACTION asks which interface this binder implements, so the
            // reply is only the descriptor.
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            } else if (i != 1) {
                if (!(i == 2 || i == 3)) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                if (i == 2) {
                    registerFragment(ProfileScreenFragment.Factory.asInterface(parcel.readStrongBinder()), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                }
                // Code 3 writes nothing to the reply, matching Proxy.broadcastTables, which sends
                // it one-way with no reply parcel.
                broadcastTables(parcel.readInt(), parcel.createStringArray());
                return true;
            } else {
                ProfileScreenFragment asInterface = ProfileScreenFragment.Factory.asInterface(parcel.readStrongBinder());
                int registerClient2 = registerClient(asInterface, parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(registerClient2);
                return true;
            }
        }

        static class Proxy implements ExchangeResponseBodySource {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public int registerClient(ProfileScreenFragment profileScreenFragment, String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // Writes must follow the Stub's read order: token, callback binder, then name.
                    // readException rethrows any exception the Stub side reported, before the int
                    // result is read.
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    obtain.writeStrongInterface(profileScreenFragment);
                    obtain.writeString(str);
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void registerFragment(ProfileScreenFragment profileScreenFragment, int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    obtain.writeStrongInterface(profileScreenFragment);
                    obtain.writeInt(i);
                    this.mRemote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void broadcastTables(int i, String[] strArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    obtain.writeInt(i);
                    obtain.writeStringArray(strArr);
                    // Flag 1 is FLAG_ONEWAY, so transact returns without waiting for the receiver,
                    // and no reply parcel is obtained or read.
                    this.mRemote.transact(3, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
