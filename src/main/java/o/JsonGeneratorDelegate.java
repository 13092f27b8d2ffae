/*
 * Holds an int and a boolean and writes them into a Parcel as a header-framed record, with the
 * number as field 2 and the flag as field 3; CREATOR is the zzel creator used to rebuild
 * instances.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzel;

public final class JsonGeneratorDelegate extends KPropertyImplKt {
    public static final Parcelable.Creator<JsonGeneratorDelegate> CREATOR = new zzel();
    public final int number;
    public final boolean flag;
    
    public JsonGeneratorDelegate(final int number, final boolean flag) {
        this.number = number;
        this.flag = flag;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The position from beginHeader is handed back to endHeader, so every field write must sit
        // between these two calls.
        final int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 2, this.number);
        CircleLayerDsl.writeBoolean(parcel, 3, this.flag);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
