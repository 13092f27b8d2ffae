/*
 * Immutable Parcelable pair of a name and a boolean flag, equal when both values match, and
 * written as numbered fields between a header and its end marker; CREATOR supplies the reading
 * side.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzc;

public final class DisplayPosition extends KPropertyImplKt {
    public static final Parcelable.Creator<DisplayPosition> CREATOR = new zzc();
    private final String name;
    private final boolean flag;

    public DisplayPosition(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayPosition)) {
            return false;
        }
        DisplayPosition other = (DisplayPosition) obj;
        // name must be non-null, since equals is called on it and the constructor does not check.
        return this.name.equals(other.name) && this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        return getAccessibilityFontScale.ProtoBufTypeBuilder(this.name, this.flag);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // endHeader takes the position returned by beginHeader, so the two calls must enclose the
        // field writes; ids 1 and 2 tag name and flag.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeString(parcel, 1, this.name, false);
        CircleLayerDsl.writeBoolean(parcel, 2, Boolean.valueOf(this.flag));
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
