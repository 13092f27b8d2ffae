/*
 * Parcelable pair of an integer code and a string label. writeToParcel writes them as fields 2 and
 * 3 inside a header block that ParcelWriter opens and closes, and the CREATOR instance handles
 * reading.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhn;

public final class ParcelableInfo extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new zzhn();
    public final int code;
    public final String label;

    public ParcelableInfo(int i, String label) {
        this.code = i;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must go to endHeader after both fields are written so the
        // block can be closed.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeString(parcel, 3, this.label, false);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
