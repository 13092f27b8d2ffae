/*
 * Parcelable holding a single name string, written as a SafeParcel object whose one field has id
 * 1; CREATOR is a zzhv instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhv;

public final class NamedParcel extends ParcelableBase {
    public static final Parcelable.Creator<NamedParcel> CREATOR = new zzhv();
    private final String name;

    public NamedParcel(String name) {
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position must be passed back to finishObjectHeader, which fills in the
        // object's length so a reader can find where it ends.
        int header = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 1; the trailing false means a null name is left out of the parcel rather than
        // written as a null marker.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 1, this.name, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
