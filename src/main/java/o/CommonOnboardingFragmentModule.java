/*
 * Parcelable holder for an int code, an int size and a byte array; writeToParcel stores them as
 * numbered fields inside one header block, and CREATOR rebuilds instances from a Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhx;

public final class CommonOnboardingFragmentModule extends ParcelableBase {
    public static final Parcelable.Creator<CommonOnboardingFragmentModule> CREATOR = new zzhx();
    public final int code;
    public final byte[] data;
    public final int size;

    /**
     * The constructor takes size before data, the same order as field ids 2 and 3 in
     * writeToParcel.
     */
    public CommonOnboardingFragmentModule(int code, int size, byte[] data) {
        this.code = code;
        this.size = size;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is handed to endHeader, so every field write has to sit
        // between these two calls.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 1, this.code);
        CircleLayerDsl.writeInt(parcel, 2, this.size);
        // The third field carries the raw array under id 3; the false flag is passed unchanged to
        // writeByteArray.
        CircleLayerDsl.writeByteArray(parcel, 3, this.data, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
