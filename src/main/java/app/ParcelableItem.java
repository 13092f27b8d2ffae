/*
 * Moves an int code and a String label across a Parcel. writeToParcel writes them as fields 2 and
 * 3 inside a header, and CREATOR is the standard Parcelable hook for reading instances.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzeo;

public final class ParcelableItem extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new zzeo();
    public final int code;
    public final String label;

    public ParcelableItem(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginHeader must go to finishHeader after the fields are written, so that
        // the header is closed.
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeString(parcel, 3, this.label, false);
        ParcelWriter.finishHeader(parcel, header);
    }
}
