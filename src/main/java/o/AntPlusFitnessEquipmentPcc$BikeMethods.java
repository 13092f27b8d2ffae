/*
 * Immutable Parcelable pairing an int with a nested StatusData, written through ParcelWriter and
 * rebuilt by the zzgv CREATOR.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzgv;

public final class AntPlusFitnessEquipmentPcc$BikeMethods extends ParcelableBase
{
    public static final Parcelable.Creator<AntPlusFitnessEquipmentPcc$BikeMethods> CREATOR;
    public final int code;
    public final StatusData data;
    
    static {
        CREATOR = new zzgv();
    }
    
    public AntPlusFitnessEquipmentPcc$BikeMethods(final int code, final StatusData data) {
        this.code = code;
        this.data = data;
    }
    
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        // Ids start at 2, so no field is written under id 1; the flags n are passed on unchanged
        // when the nested data is written.
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeParcelable(parcel, 3, this.data, n, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
