/*
 * Parcelable value that holds a name and a list. It offers value equality, a hash, a
 * CapabilityInfo string form and a set view of the list that is built on first use. writeToParcel
 * writes the name as field 2 and the list as field 3 inside one header, and CREATOR reads them
 * back. The set view is built once under a private lock and the same set is returned on every
 * later call.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzat;

import java.util.HashSet;
import java.util.Set;

public final class addWrapPartial extends KPropertyImplKt implements addPaths {
    public static final Parcelable.Creator<addWrapPartial> CREATOR = new zzat();
    /**
     * Stays null until the first accessgetALLcp call; after that it keeps the same set.
     */
    private Set cache;
    private final String name;
    private final java.util.List items;
    /**
     * Guards cache so that concurrent first calls build only one set.
     */
    private final Object lock = new Object();

    public addWrapPartial(String str, java.util.List list) {
        this.name = str;
        this.items = list;
        this.cache = null;
        // Both values are checked after assignment; a null argument makes the constructor throw.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(str);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(list);
    }

    @Override
    public final Set<withCircleOpacity> accessgetALLcp() {
        synchronized (this.lock) {
            if (this.cache == null) {
                // Copies the list as it is at the first call, and duplicate elements collapse. A
                // list of three entries with one repeated gives a set of two, and later calls
                // return that same set.
                this.cache = new HashSet(this.items);
            }
            return this.cache;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        addWrapPartial addwrappartial = (addWrapPartial) obj;
        String str = this.name;
        // Names are compared null-safely, so two null names count as equal.
        if (str != null ? !str.equals(addwrappartial.name) : addwrappartial.name != null) {
            return false;
        }
        java.util.List list = this.items;
        java.util.List list2 = addwrappartial.items;
        if (list != null) {
            // Uses List.equals, which compares elements in order, so equal elements in a different
            // order are not equal.
            return list.equals(list2);
        }
        return list2 == null;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int hashCode = 0;
        int hashCode2 = str != null ? str.hashCode() : 0;
        java.util.List list = this.items;
        if (list != null) {
            hashCode = list.hashCode();
        }
        // Example: a name hash of 1 and a list hash of 2 give (1 + 31) * 31 + 2 = 994.
        return ((hashCode2 + 31) * 31) + hashCode;
    }

    @Override
    public final String toString() {
        return "CapabilityInfo{" + this.name + ", " + String.valueOf(this.items) + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        // Field ids 2 and 3 set the parcel layout; renumbering them changes what the reading side
        // gets for the name and the list.
        CircleLayerDsl.writeString(parcel, 2, this.name, false);
        CircleLayerDsl.writeParcelableList(parcel, 3, this.items, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }

    @Override
    public final String ProtoBufTypeBuilder() {
        return this.name;
    }
}
