/*
 * Holds two ints and a byte array as an immutable Android Parcelable, written as numbered fields
 * inside one size header; the static CREATOR built from zzhb is what rebuilds instances from a
 * Parcel.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhb;

public final class AntPlusFitnessEquipmentPcc$1 extends ParcelableBase
{
    public static final Parcelable.Creator<AntPlusFitnessEquipmentPcc$1> CREATOR;
    public final int code;
    public final byte[] payload;
    public final int type;
    
    static {
        CREATOR = new zzhb();
    }
    
    public AntPlusFitnessEquipmentPcc$1(final int code, final int type, final byte[] payload) {
        this.code = code;
        this.type = type;
        this.payload = payload;
    }
    
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Field ids 1, 2 and 3 must stay as they are, since any reader of this parcel finds each
        // field by its id.
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeInt(parcel, 2, this.type);
        ParcelWriter.writeByteArray(parcel, 3, this.payload, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
