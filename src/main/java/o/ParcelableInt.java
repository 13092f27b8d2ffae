/*
 * Parcelable wrapper around a single int that writes it as field 2 inside a header block;
 * instances are recreated through the CREATOR.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzch;

public final class ParcelableInt extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new zzch();
    public final int value;

    public ParcelableInt(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is what endHeader needs to close the block, so every field
        // write must sit between the two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.value);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
