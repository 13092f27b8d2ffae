/*
 * Parcelable holder pairing a name with a DataHolder. Its static CREATOR reads instances back, and
 * writeToParcel writes them as two numbered fields inside a header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.zzhe;

public final class ParcelableDataHolder extends KPropertyImplKt {
    public static final Parcelable.Creator<ParcelableDataHolder> CREATOR = new zzhe();
    public final String name;
    public final DataHolder dataHolder;

    public ParcelableDataHolder(String str, DataHolder dataHolder) {
        this.name = str;
        this.dataHolder = dataHolder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginHeader must be passed to endHeader so the header can
        // record the length of everything written between them.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeString(parcel, 1, this.name, false);
        // The flags argument is forwarded so the nested DataHolder writes itself with the same
        // parcel flags.
        CircleLayerDsl.writeParcelable(parcel, 2, this.dataHolder, i, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
