/*
 * Holds an immutable, parcelable record of ids, names, a tag, a code, an entry list and a linked
 * ClientVersion, with value equality, a compact text form and a keyed parcel layout. writeToParcel
 * writes the parcel and CREATOR supplies the reading side.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zze;

import java.util.Arrays;

public final class ClientVersion extends KPropertyImplKt {
    public static final Parcelable.Creator<ClientVersion> CREATOR = new zze();
    private final int id;
    private final int version;
    private final String name;
    private final String qualifiedName;
    private final String tag;
    private final int code;
    private final java.util.List entries;
    private final ClientVersion linked;

    // Reads the process ids when the class loads; the results are not used.
    static {
        android.os.Process.myUid();
        android.os.Process.myPid();
    }

    public ClientVersion(int id, int version, String name, String qualifiedName, String tag,
            int code, java.util.List entries, ClientVersion linked) {
        this.id = id;
        this.version = version;
        this.name = name;
        this.qualifiedName = qualifiedName;
        this.tag = tag;
        this.code = code;
        // The field keeps what accessremoveKeyAt.findIgnoreUnknownProperties returns rather than
        // the caller's list, so equals and the parcel both use that result.
        this.entries = accessremoveKeyAt.findIgnoreUnknownProperties(entries);
        this.linked = linked;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ClientVersion) {
            ClientVersion other = (ClientVersion) object;
            // name is compared with equals and so must be non-null, while qualifiedName, tag and
            // linked go through getDataDrivenPropertyUsageMap.setIconSize.
            if (id == other.id && version == other.version
                    && code == other.code
                    && name.equals(other.name)
                    && getDataDrivenPropertyUsageMap.setIconSize(qualifiedName,
                    other.qualifiedName)
                    && getDataDrivenPropertyUsageMap.setIconSize(tag, other.tag)
                    && getDataDrivenPropertyUsageMap.setIconSize(linked, other.linked)
                    && entries.equals(other.entries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only id, name, qualifiedName and tag feed the hash, so records that differ only in
        // version, code, entries or linked share a hash code.
        return Arrays.hashCode(new Object[]{Integer.valueOf(id), name,
                qualifiedName, tag});
    }

    @Override
    public final String toString() {
        // The capacity is only an estimate, name length plus 18 plus qualifiedName's length when
        // present, and StringBuilder grows past it if needed.
        int baseCapacity = name.length() + 18;
        String qualified = this.qualifiedName;
        int capacity = qualified != null ? baseCapacity + qualified.length() : baseCapacity;
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(id);
        builder.append("/");
        builder.append(name);
        if (this.qualifiedName != null) {
            builder.append("[");
            // Only the part after the shared name prefix is shown.
            if (this.qualifiedName.startsWith(name)) {
                builder.append(this.qualifiedName, name.length(),
                        this.qualifiedName.length());
            } else {
                builder.append(this.qualifiedName);
            }
            builder.append("]");
        }
        if (tag != null) {
            builder.append("/");
            // The tag is shown only as the hex of its hashCode, not as its text.
            builder.append(Integer.toHexString(tag.hashCode()));
        }
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart from beginHeader must reach endHeader after all eight fields. Each field
        // carries its own key, and code takes key 5 ahead of tag's key 6, unlike the constructor's
        // order.
        int headerStart = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeInt(parcel, 1, id);
        CircleLayerDsl.writeInt(parcel, 2, version);
        CircleLayerDsl.writeString(parcel, 3, name, false);
        CircleLayerDsl.writeString(parcel, 4, qualifiedName, false);
        CircleLayerDsl.writeInt(parcel, 5, code);
        CircleLayerDsl.writeString(parcel, 6, tag, false);
        CircleLayerDsl.writeParcelable(parcel, 7, linked, flags, false);
        CircleLayerDsl.writeParcelableList(parcel, 8, entries, false);
        CircleLayerDsl.endHeader(parcel, headerStart);
    }
}
