/*
 * Parcelable carrying a version code, a data type and a byte array, written as fields 1 to 3
 * inside a header frame, with zzfi as its creator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzfi;

public final class ClassDetailsFragmentDelegateMobileExternalSyntheticLambda1 extends KPropertyImplKt {
    public static final Parcelable.Creator<ClassDetailsFragmentDelegateMobileExternalSyntheticLambda1> CREATOR = new zzfi();
    public final int dataType;
    public final byte[] payload;
    public final int versionCode;

    public ClassDetailsFragmentDelegateMobileExternalSyntheticLambda1(int version, int type, byte[] data) {
        this.versionCode = version;
        this.dataType = type;
        this.payload = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags parameter is reused to hold the header position, so the incoming flags reach
        // none of the writes. endHeader needs that same position to close the frame.
        i = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 1, this.versionCode);
        CircleLayerDsl.writeInt(parcel, 2, this.dataType);
        CircleLayerDsl.writeByteArray(parcel, 3, this.payload, false);
        CircleLayerDsl.endHeader(parcel, i);
    }
}
