/*
 * Proxy to the account accessor binder interface. cancel sends transaction 2 with the request
 * built by the no-argument INotificationSideChannel, and reads an Account from the reply with
 * AFb1bSDK.cancelAll and Account.CREATOR. It recycles the reply before returning the Account.
 */
package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PurchasingService$LocalBinder extends AFa1xSDK$AFa1zSDK implements g$a {
    PurchasingService$LocalBinder(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account cancel() throws RemoteException {
        Parcel parcel = INotificationSideChannel(2, INotificationSideChannel());
        Account account = (Account) AFb1bSDK.cancelAll(parcel, Account.CREATOR);
        parcel.recycle();
        return account;
    }
}
