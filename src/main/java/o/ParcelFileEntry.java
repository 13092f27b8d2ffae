/*
 * Parcelable that pairs an int with a ParcelFileDescriptor. writeToParcel writes both inside a
 * header that is begun and closed around them, and CREATOR is the matching reader.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzeg;

public final class ParcelFileEntry extends ParcelableBase {
    public static final Parcelable.Creator<ParcelFileEntry> CREATOR = new zzeg();
    public final ParcelFileDescriptor descriptor;
    public final int value;

    public ParcelFileEntry(int i, ParcelFileDescriptor parcelFileDescriptor) {
        this.value = i;
        this.descriptor = parcelFileDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        // Field ids 2 and 3 tag the value and the descriptor, and the creator has to read them
        // under the same ids.
        ParcelWriter.writeInt(parcel, 2, this.value);
        ParcelWriter.writeParcelable(parcel, 3, this.descriptor, i, false);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
