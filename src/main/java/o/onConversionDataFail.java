/*
 * Parcelable value that pairs an int with a String label. writeToParcel writes the two as tagged
 * fields inside a header block through CircleLayerDsl, and CREATOR is the zzey creator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzey;

public final class onConversionDataFail extends KPropertyImplKt {
    public static final Parcelable.Creator<onConversionDataFail> CREATOR = new zzey();
    public final String label;
    public final int value;

    public onConversionDataFail(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 2 and 3 tag value and label. The position returned by beginHeader is handed to
        // endHeader once both fields are written.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 2, this.value);
        CircleLayerDsl.writeString(parcel, 3, this.label, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
