/*
 * Parcelable pair of an int value and a boolean flag. writeToParcel writes both into a
 * header-framed block through CircleLayerDsl. The static CREATOR is the Creator that Android uses
 * to rebuild instances from a Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzea;

public final class ValueFlagParcel extends ParcelableBase {
    public static final Parcelable.Creator<ValueFlagParcel> CREATOR = new zzea();
    public final boolean flag;
    public final int value;

    public ValueFlagParcel(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a position that endHeader takes to close the block, so every field
        // write has to sit between the two calls.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        // Field ids 1 and 2 tag each value within the block; the flags argument is not used.
        CircleLayerDsl.writeInt(parcel, 1, this.value);
        CircleLayerDsl.writeBoolean(parcel, 2, this.flag);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
