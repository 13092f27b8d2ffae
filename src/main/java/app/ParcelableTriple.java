/*
 * Parcelable holding a name, a tag and a count; writeToParcel writes them as numbered fields
 * inside a header-framed block, and CREATOR is a zzhl instance that Parcelable uses to recreate
 * objects.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzhl;

public final class ParcelableTriple extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new zzhl();
    public final String name;
    public final String tag;
    public final long count;

    public ParcelableTriple(String name, String tag, long count) {
        this.name = name;
        this.tag = tag;
        this.count = count;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // endHeader receives the position returned by beginHeader, so the two calls must stay
        // paired around the field writes; ids 2, 3 and 4 tag each field and fix the written
        // layout.
        int beginObjectHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 2, name, false);
        ParcelWriter.writeString(parcel, 3, tag, false);
        ParcelWriter.writeLong(parcel, 4, count);
        ParcelWriter.endHeader(parcel, beginObjectHeader);
    }
}
