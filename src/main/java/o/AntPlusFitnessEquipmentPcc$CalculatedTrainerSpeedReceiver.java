/*
 * Immutable Parcelable holding an int id, a long timestamp and a raw List, written as fields 2, 3
 * and 4 and rebuilt by the zzhh CREATOR.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhh;

import java.util.List;

public final class AntPlusFitnessEquipmentPcc$CalculatedTrainerSpeedReceiver extends ParcelableBase
{
    public static final Parcelable.Creator<AntPlusFitnessEquipmentPcc$CalculatedTrainerSpeedReceiver> CREATOR;
    public final int id;
    public final List items;
    public final long timestamp;
    
    static {
        CREATOR = new zzhh();
    }
    
    public AntPlusFitnessEquipmentPcc$CalculatedTrainerSpeedReceiver(final int id, final long timestamp, final List items) {
        this.id = id;
        this.timestamp = timestamp;
        this.items = items;
    }
    
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.id);
        ParcelWriter.writeLong(parcel, 3, this.timestamp);
        // The list is kept by reference from the constructor, so changes the caller makes to it
        // before writing show up in the parcel.
        ParcelWriter.writeList(parcel, 4, this.items, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
