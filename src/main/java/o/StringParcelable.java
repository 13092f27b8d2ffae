/*
 * Wraps a single optional string as a Parcelable. Two instances are equal, and hash alike, exactly
 * when their strings are equal, and two null strings count as equal. writeToParcel writes the
 * string as field 2 between CircleLayerDsl.beginHeader and endHeader. CREATOR is the zzb instance
 * the Parcelable mechanism uses to rebuild objects.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.zzb;

public final class StringParcelable extends KPropertyImplKt {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new zzb();
    private final String value;

    public StringParcelable() {
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringParcelable)) {
            return false;
        }
        StringParcelable stringParcelable = (StringParcelable) obj;
        // Objects.equal compares values in a null-safe way, so equals never dereferences a null
        // value.
        return com.google.android.gms.common.internal.Objects.equal(this.value, stringParcelable.value);
    }

    @Override
    public final int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(this.value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value beginHeader returns is passed back to endHeader after the field, so the two
        // calls must enclose every field that is written.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeString(parcel, 2, this.value, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }

    public StringParcelable(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
