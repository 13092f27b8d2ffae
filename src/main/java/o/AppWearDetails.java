/*
 * Holds whether an app is a watch face plus its list of watch face categories, and compares,
 * hashes and prints instances by both values. writeToParcel calls beginHeader, writes the boolean
 * under id 1 and the string list under id 2, then passes beginHeader's returned value to
 * endHeader.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzv;

import java.util.Arrays;
import java.util.List;

public final class AppWearDetails extends KPropertyImplKt {
    public static final Parcelable.Creator<AppWearDetails> CREATOR = new zzv();
    public final boolean isWatchface;
    public final List watchfaceCategories;

    public AppWearDetails(boolean z, List list) {
        this.isWatchface = z;
        this.watchfaceCategories = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AppWearDetails appWearDetails = (AppWearDetails) obj;
        if (this.isWatchface != appWearDetails.isWatchface) {
            return false;
        }
        List list = this.watchfaceCategories;
        List list2 = appWearDetails.watchfaceCategories;
        // Two null lists are equal. A null list never equals a non-null one. Otherwise List.equals
        // compares the lists element by element.
        return list == list2 || (list != null && list.equals(list2));
    }

    public final int hashCode() {
        // Arrays.hashCode hashes a null list as 0, so hashCode stays in line with the null
        // handling in equals.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isWatchface), this.watchfaceCategories});
    }

    public final String toString() {
        return "AppWearDetailsParcelable{isWatchface=" + this.isWatchface + ", watchfaceCategories=" + this.watchfaceCategories + "}";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeBoolean(parcel, 1, this.isWatchface);
        CircleLayerDsl.writeStringList(parcel, 2, this.watchfaceCategories, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
