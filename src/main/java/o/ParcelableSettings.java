/*
 * Holds eight immutable values (id, time, flag, source, name, value, extras and tag) and flattens
 * them into an Android Parcel. writeToParcel opens a header with CircleLayerDsl, writes each value
 * under a field id from 1 to 8, then closes the header, while CREATOR handles the reverse path.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzcm;

public final class ParcelableSettings extends KPropertyImplKt {
    /**
     * Under the Parcelable contract, readers look up this static CREATOR to rebuild instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new zzcm();

    public final long id;

    public final String name;

    public final String tag;

    public final String value;

    public final Bundle extras;

    public final long time;

    public final String source;

    public final boolean flag;

    /**
     * The parameter order differs from the field declaration order, so callers must match
     * arguments by name rather than by position.
     */
    public ParcelableSettings(long id, long time, boolean flag, String source, String name, String value, Bundle extras, String tag) {
        this.id = id;
        this.time = time;
        this.flag = flag;
        this.source = source;
        this.name = name;
        this.value = value;
        this.extras = extras;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to endHeader after the last field, so every field
        // write belongs between the two calls.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeLong(parcel, 1, this.id);
        CircleLayerDsl.writeLong(parcel, 2, this.time);
        CircleLayerDsl.writeBoolean(parcel, 3, this.flag);
        CircleLayerDsl.writeString(parcel, 4, this.source, false);
        CircleLayerDsl.writeString(parcel, 5, this.name, false);
        CircleLayerDsl.writeString(parcel, 6, this.value, false);
        CircleLayerDsl.writeBundle(parcel, 7, this.extras, false);
        CircleLayerDsl.writeString(parcel, 8, this.tag, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
