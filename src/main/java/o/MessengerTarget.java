/*
 * Parcelable handle to a remote endpoint that sends Messages through an Android Messenger or, when
 * that is null, through a MessengerBridge fallback. getBinder, send and writeToParcel each pick
 * the path the same way. equals and hashCode compare the underlying IBinder, so two handles on one
 * binder are equal whichever path they use, and CREATOR rebuilds instances from a parcel.
 */
package o;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.cloudmessaging.zzb;

public final class MessengerTarget implements Parcelable {
    public static final Parcelable.Creator<MessengerTarget> CREATOR = new zzb();
    /**
     * Consulted only when messenger is null; the constructor sets messenger, not this field.
     */
    MessengerBridge fallback;
    Messenger messenger;

    public MessengerTarget(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    public final IBinder getBinder() {
        Messenger messenger = this.messenger;
        return messenger != null ? messenger.getBinder() : this.fallback.asBinder();
    }

    public final void send(Message message) throws RemoteException {
        Messenger messenger = this.messenger;
        if (messenger != null) {
            messenger.send(message);
        } else {
            this.fallback.send(message);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument returns false, and an argument of another class throws
        // ClassCastException inside the try, which also ends in false.
        if (obj != null) {
            try {
                return getBinder().equals(((MessengerTarget) obj).getBinder());
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same binder that equals compares, so equal handles share a hash code.
        return getBinder().hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Messenger messenger = this.messenger;
        if (messenger != null) {
            parcel.writeStrongBinder(messenger.getBinder());
        } else {
            parcel.writeStrongBinder(this.fallback.asBinder());
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero marks the parcel as holding no file descriptors.
        return 0;
    }
}
