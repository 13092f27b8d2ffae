/*
 * Parcelable pair made of an int id and a getMonitoringOrBuilder. writeToParcel writes them as
 * fields 2 and 3 inside one header, and CREATOR rebuilds the object.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhp;

public final class adjustByteCount extends KPropertyImplKt {
    public static final Parcelable.Creator<adjustByteCount> CREATOR = new zzhp();
    public final int id;
    public final getMonitoringOrBuilder builder;

    /**
     * Stores both values as given, with no checks; builder may be null.
     */
    public adjustByteCount(int i, getMonitoringOrBuilder getmonitoringorbuilder) {
        this.id = i;
        this.builder = getmonitoringorbuilder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 2, this.id);
        // The incoming flags are passed to the nested builder so that it writes itself with the
        // same flags.
        CircleLayerDsl.writeParcelable(parcel, 3, this.builder, i, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
