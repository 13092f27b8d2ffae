/*
 * Wraps two parameter objects as one value. It has null-tolerant equality and hashing over both
 * fields, and it writes itself to a Parcel as two nested parcelables.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzaw;

public final class ParcelableParameterPair extends KPropertyImplKt {
    /**
     * The platform looks up this static field by name to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableParameterPair> CREATOR = new zzaw();
    private final LegacyNativeDialogParameters firstParameters;
    private final LegacyNativeDialogParameters secondParameters;

    public ParcelableParameterPair(LegacyNativeDialogParameters first, LegacyNativeDialogParameters second) {
        this.firstParameters = first;
        this.secondParameters = second;
    }

    /**
     * Two pairs are equal when both positions match. Objects.equal treats two nulls as equal, so
     * null fields are allowed.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableParameterPair)) {
            return false;
        }
        ParcelableParameterPair that = (ParcelableParameterPair) obj;
        return com.google.android.gms.common.internal.Objects.equal(this.firstParameters, that.firstParameters) && com.google.android.gms.common.internal.Objects.equal(this.secondParameters, that.secondParameters);
    }

    @Override
    public final int hashCode() {
        // Hashes both fields in the same order that equals compares them.
        return com.google.android.gms.common.internal.Objects.hashCode(this.firstParameters, this.secondParameters);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        LegacyNativeDialogParameters x = this.firstParameters;
        // The header value from beginHeader must be passed back to endHeader, so every field write
        // has to sit between these two calls.
        int header = CircleLayerDsl.beginHeader(dest);
        // The first parameters are written under id 2 and the second under id 3, in that order.
        CircleLayerDsl.writeParcelable(dest, 2, x, flags, false);
        CircleLayerDsl.writeParcelable(dest, 3, this.secondParameters, flags, false);
        CircleLayerDsl.endHeader(dest, header);
    }
}
