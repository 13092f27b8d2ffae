/*
 * A parcelable pair of an integer code and an enabled flag, both public and set only in the
 * constructor. writeToParcel stores them under field ids 2 and 3 inside one header block, and
 * CREATOR holds the zzeh Parcelable.Creator.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzeh;

public final class ResultFlags extends SafeParcelableBase {
    public static final Parcelable.Creator<ResultFlags> CREATOR;
    public final int code;
    public final boolean enabled;

    static {
        CREATOR = new zzeh();
    }

    public ResultFlags(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeBoolean(parcel, 3, this.enabled);
        ParcelWriter.endHeader(parcel, header);
    }
}
