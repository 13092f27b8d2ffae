/*
 * Wraps a messaging endpoint as a Parcelable that holds either an android Messenger or a fallback
 * MessengerInterface. getBinder, send and writeToParcel each use the Messenger when it is non-null
 * and otherwise go through the fallback. Equality and hashing compare the underlying binders, so
 * two wrappers around the same binder are equal. The shown constructor sets only the Messenger.
 */
package o;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.cloudmessaging.zzb;

public final class ParcelableMessenger implements Parcelable {
    public static final Parcelable.Creator<ParcelableMessenger> CREATOR = new zzb();
    // Backed by a Messenger when present, otherwise by the fallback interface.
    Messenger messenger;
    MessengerInterface fallbackInterface;

    public ParcelableMessenger(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    public final IBinder getBinder() {
        Messenger messenger = this.messenger;
        // When messenger is null the fallback must be set, otherwise this dereference fails.
        return messenger != null ? messenger.getBinder() : this.fallbackInterface.asBinder();
    }

    public final void send(Message message) throws RemoteException {
        Messenger messenger = this.messenger;
        if (messenger != null) {
            messenger.send(message);
            return;
        }
        this.fallbackInterface.sendMessage(message);
    }

    @Override // java.lang.Object
    public final boolean equals(Object otherObject) {
        if (otherObject == null) {
            return false;
        }
        try {
            // An argument of another type makes the cast throw, and that exception becomes false
            // instead of propagating.
            return getBinder().equals(((ParcelableMessenger) otherObject).getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same binder that equals compares, keeping the two consistent.
        return getBinder().hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Messenger messenger = this.messenger;
        if (messenger != null) {
            // Only the binder goes into the parcel, the same value equals compares.
            parcel.writeStrongBinder(messenger.getBinder());
        } else {
            parcel.writeStrongBinder(this.fallbackInterface.asBinder());
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }
}
