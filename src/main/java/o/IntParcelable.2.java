/*
 * Parcelable holding a single int, written to a Parcel as field 2 between the header calls that
 * ParcelWriter opens and closes.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzht;

public final class IntParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new zzht();
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The flags parameter is reused to hold the handle that endHeader needs, so the caller's
        // flags are ignored.
        flags = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.value);
        ParcelWriter.endHeader(parcel, flags);
    }
}
