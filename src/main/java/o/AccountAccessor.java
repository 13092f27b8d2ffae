/*
 * Declares a binder interface that returns an Account, with a Stub base class for services to
 * extend and a static converter for callers holding a raw IBinder. The Stub constructor registers
 * the interface descriptor. asInterface reuses the local object when one is registered under that
 * descriptor and otherwise wraps the binder in AccountAccessorProxy. handleTransaction answers
 * incoming calls by delegating to getAccount.
 */
package o;

import app.ParcelWriter;
import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public static abstract class Stub extends BinderStub implements AccountAccessor {
        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The descriptor passed here must match the one given to the Stub constructor. If they
            // differ, the local lookup finds nothing and a proxy is built even when the object
            // lives in the same process.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(binder);
        }

        // Transaction code 2 writes the account into the reply.
        @Override
        protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 2) {
                Account account = getAccount();
                // The no-exception header is written before the account so the reader on the other
                // side sees the success marker first, then the parcelable.
                reply.writeNoException();
                ParcelWriter.writeParcelable(reply, account);
                return true;
            }
            return false;
        }
    }
}
