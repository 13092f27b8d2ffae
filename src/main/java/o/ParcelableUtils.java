/*
 * Reads and writes a Parcelable preceded by an int presence marker. On read, a zero marker yields
 * null; any other marker lets the creator build the value.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableUtils {

    static {
        ParcelableUtils.class.getClassLoader();
    }

    private ParcelableUtils() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel src, Parcelable.Creator<T> creator) {
        if (src.readInt() == 0) {
            return null;
        } else {
            return creator.createFromParcel(src);
        }
    }

    public static void writeParcelable(Parcel dest, Parcelable value) {
        // Always writes marker 1, so value must be non-null, because it is written right after.
        dest.writeInt(1);
        value.writeToParcel(dest, 0);
    }
}
