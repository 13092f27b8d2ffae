/*
 * Static helpers for an optional Parcelable: an int flag comes before the value, and
 * readParcelable returns null when the flag is 0. Writes and reads must be paired in the same
 * order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaRouteProviderDynamicGroupRouteControllerDynamicRouteDescriptorSelectionState {
    private MediaRouteProviderDynamicGroupRouteControllerDynamicRouteDescriptorSelectionState() {
    }

    static {
        MediaRouteProviderDynamicGroupRouteControllerDynamicRouteDescriptorSelectionState.class.getClassLoader();
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag counts as present.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
