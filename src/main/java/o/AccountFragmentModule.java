/*
 * Client-side Binder proxy for the remote display service whose interface descriptor is given to
 * the superclass.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountFragmentModule extends InProgressBrileTorFragmentDelegatecontroller1 implements IInterface
{
    AccountFragmentModule(final IBinder binder) {
        super(binder, "com.google.android.gms.cast.remote_display.ICastRemoteDisplayService");
    }
    
    /**
     * Writes the argument as a binder interface into a fresh request parcel and sends it as
     * transaction code 6.
     */
    public final void writeValue(final KotlinNothingValueException kotlinNothingValueException) throws RemoteException {
        final Parcel parcel = this.obtainRequestParcel();
        ParcelCodecs.writeInterface(parcel, kotlinNothingValueException);
        this.sendTransaction(6, parcel);
    }
}
