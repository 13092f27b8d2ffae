/*
 * Parcelable holder for an int and a boolean, written as fields 1 and 2 inside a header block and
 * read back through the shared CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzfk;

public final class IntFlagPair extends KPropertyImplKt {
    public IntFlagPair(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader is passed to endHeader, which closes the block once
        // both fields are written.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 1, this.value);
        CircleLayerDsl.writeBoolean(parcel, 2, this.enabled);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }

    public final boolean enabled;
    public static final Parcelable.Creator<IntFlagPair> CREATOR = new zzfk();
    public final int value;
}
