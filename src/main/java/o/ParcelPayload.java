/*
 * Carries a version number and a list of Parcelable items through an Android Parcel, and CREATOR
 * is the Parcelable factory that rebuilds instances.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzdw;

public final class ParcelPayload extends ParcelableBase {
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new zzdw();
    public final int version;
    public final java.util.List items;

    public ParcelPayload(int version, java.util.List items) {
        this.version = version;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader is passed to endHeader after fields 2 and 3 are
        // written, closing the block that holds them.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.version);
        ParcelWriter.writeParcelableList(parcel, 3, this.items, false);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
