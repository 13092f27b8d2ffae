/*
 * A Parcelable that holds two ints, written as fields 2 and 3 between a header that CircleLayerDsl
 * opens and closes. The CREATOR, a Parcelable.Creator, builds instances from a parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzds;

public final class flushActivityTraceCache extends KPropertyImplKt {
    public static final Parcelable.Creator<flushActivityTraceCache> CREATOR = new zzds();
    public final int firstValue;
    public final int secondValue;

    public flushActivityTraceCache(int i, int i2) {
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here must be passed to endHeader, so the two calls always
        // pair around the field writes.
        int start = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 2, this.firstValue);
        CircleLayerDsl.writeInt(parcel, 3, this.secondValue);
        CircleLayerDsl.endHeader(parcel, start);
    }
}
