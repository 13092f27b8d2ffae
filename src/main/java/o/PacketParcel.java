/*
 * A Parcelable record of three strings, a permission object, three conflictType values, three
 * longs and a flag, with a zzad as its CREATOR. It is built from all eleven values or copied from
 * another instance, and writeToParcel writes every field into one block opened by beginHeader and
 * closed by endHeader, each under a numbered field id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzad;

public final class PacketParcel extends KPropertyImplKt {
    public static final Parcelable.Creator<PacketParcel> CREATOR = new zzad();
    public String description;
    public String name;
    public final conflictType first;
    public conflictType second;
    public final conflictType third;
    public String tag;
    public long duration;
    public long firstLong;
    public final long secondLong;
    public checkCallingPermission permission;
    public boolean enabled;

    PacketParcel(PacketParcel packetParcel) {
        // A null source fails here before any field is read; the copy is shallow, so both
        // instances share the same permission and conflictType objects.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(packetParcel);
        this.name = packetParcel.name;
        this.tag = packetParcel.tag;
        this.permission = packetParcel.permission;
        this.duration = packetParcel.duration;
        this.enabled = packetParcel.enabled;
        this.description = packetParcel.description;
        this.first = packetParcel.first;
        this.firstLong = packetParcel.firstLong;
        this.second = packetParcel.second;
        this.secondLong = packetParcel.secondLong;
        this.third = packetParcel.third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position from beginHeader is kept until endHeader, so every field write must
        // fall between those two calls.
        int headerStart = CircleLayerDsl.beginHeader(parcel);
        // Field ids run 2 through 12 in the constructor's argument order, and the incoming flags
        // are passed on to each nested parcelable write.
        CircleLayerDsl.writeString(parcel, 2, this.name, false);
        CircleLayerDsl.writeString(parcel, 3, this.tag, false);
        CircleLayerDsl.writeParcelable(parcel, 4, this.permission, i, false);
        CircleLayerDsl.writeLong(parcel, 5, this.duration);
        CircleLayerDsl.writeBoolean(parcel, 6, this.enabled);
        CircleLayerDsl.writeString(parcel, 7, this.description, false);
        CircleLayerDsl.writeParcelable(parcel, 8, this.first, i, false);
        CircleLayerDsl.writeLong(parcel, 9, this.firstLong);
        CircleLayerDsl.writeParcelable(parcel, 10, this.second, i, false);
        CircleLayerDsl.writeLong(parcel, 11, this.secondLong);
        CircleLayerDsl.writeParcelable(parcel, 12, this.third, i, false);
        CircleLayerDsl.endHeader(parcel, headerStart);
    }

    public PacketParcel(String name, String tag, checkCallingPermission permission, long duration, boolean enabled, String description, conflictType first, long firstLong, conflictType second, long secondLong, conflictType third) {
        this.name = name;
        this.tag = tag;
        this.permission = permission;
        this.duration = duration;
        this.enabled = enabled;
        this.description = description;
        this.first = first;
        this.firstLong = firstLong;
        this.second = second;
        this.secondLong = secondLong;
        this.third = third;
    }
}
