/*
 * Carries a status code and a data object across a Parcel: writeToParcel stores them as fields 2
 * and 3, and CREATOR builds instances on the reading side.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhj;

public final class StatusResponse extends KPropertyImplKt {
    public static final Parcelable.Creator<StatusResponse> CREATOR = new zzhj();
    public final int statusCode;
    public final countLeadingZeroBits_7apg3OU data;

    public StatusResponse(int statusCode, countLeadingZeroBits_7apg3OU data) {
        this.statusCode = statusCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value beginHeader returns is handed back to endHeader, so both field writes must
        // stay between these two calls.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 2, this.statusCode);
        CircleLayerDsl.writeParcelable(parcel, 3, this.data, i, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
