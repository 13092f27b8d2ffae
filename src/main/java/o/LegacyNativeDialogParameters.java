/*
 * Immutable value holding three floats that compares and hashes by those values and writes itself
 * to a Parcel as three numbered float fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzau;

public final class LegacyNativeDialogParameters extends KPropertyImplKt {
    public static final Parcelable.Creator<LegacyNativeDialogParameters> CREATOR = new zzau();
    /**
     * Written to the parcel under field id 2; second and third follow as ids 3 and 4.
     */
    private final float first;
    private final float second;
    private final float third;

    public LegacyNativeDialogParameters(float f, float f2, float f3) {
        this.first = f;
        this.second = f2;
        this.third = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyNativeDialogParameters)) {
            return false;
        }
        LegacyNativeDialogParameters legacyNativeDialogParameters = (LegacyNativeDialogParameters) obj;
        // Uses exact float ==, so 0.0f and -0.0f compare equal while a NaN field makes two
        // separate instances unequal.
        return this.first == legacyNativeDialogParameters.first && this.second == legacyNativeDialogParameters.second && this.third == legacyNativeDialogParameters.third;
    }

    @Override
    public final int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(this.first, this.second, this.third);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        float f = this.first;
        // beginHeader returns a position that endHeader needs to close the block, so the three
        // writes must stay between these two calls and keep their ids for any reader of this
        // layout.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeFloat(parcel, 2, f);
        CircleLayerDsl.writeFloat(parcel, 3, this.second);
        CircleLayerDsl.writeFloat(parcel, 4, this.third);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
