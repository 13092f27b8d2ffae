/*
 * Wraps one IBinder so it can cross a Parcel: writeToParcel writes it as a strong binder, and the
 * Parcel constructor reads it back the same way.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzh;

public final class BinderParcel implements Parcelable {
    public static final Parcelable.Creator<BinderParcel> CREATOR = new zzh();
    private IBinder binder;

    public BinderParcel(Parcel parcel, ParcelReader reader) {
        this.binder = parcel.readStrongBinder();
    }

    @Override
    public final int describeContents() {
        // Zero flags the contents as holding no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStrongBinder(this.binder);
    }

    public BinderParcel(IBinder iBinder) {
        this.binder = iBinder;
    }
}
