/*
 * Parcelable holding an int and an addWrapPartial payload. zzec creates it from a Parcel.
 * writeToParcel writes the two as fields 2 and 3 between the opening and closing calls.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzec;

public final class FlagProviderImpl extends KPropertyImplKt {
    public static final Parcelable.Creator<FlagProviderImpl> CREATOR = new zzec();
    public final int value;
    public final addWrapPartial payload;

    public FlagProviderImpl(int value, addWrapPartial payload) {
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = CircleLayerDsl.bBT_(parcel);
        CircleLayerDsl.bCf_(parcel, 2, this.value);
        CircleLayerDsl.bCl_(parcel, 3, this.payload, parcelFlags, false);
        // The value from bBT_ is passed to bBU_ after fields 2 and 3, so any new field must be
        // written between these two calls.
        CircleLayerDsl.bBU_(parcel, header);
    }
}
