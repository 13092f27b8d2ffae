/*
 * Wraps one int in a Parcelable that writes it as field 2 between a header's begin and end, and
 * exposes a CREATOR for rebuilding instances from a parcel.
 */
package o;

import app.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzcb;

public final class IntParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new zzcb();
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is handed to endHeader, so the header is closed over exactly the
        // bytes written in between.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.value);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
