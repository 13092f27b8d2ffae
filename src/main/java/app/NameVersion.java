/*
 * Parcelable value pairing a name with a version, written as three numbered parcel fields and
 * recreated through the zzc creator. getVersion returns the long version unless it is -1, in which
 * case it falls back to the int legacy version. equals, hashCode and toString all go through
 * getVersion. Two objects are therefore equal when their names match, with both null counting as a
 * match, and their resolved versions are equal, even if their stored fields differ.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzc;

public class NameVersion extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NameVersion> CREATOR = new zzc();
    private final String name;
    @Deprecated
    private final int legacyVersion;
    private final long version;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NameVersion) {
            NameVersion nameVersion = (NameVersion) obj;
            if ((getName() != null && getName().equals(nameVersion.getName())) || (getName() == null && nameVersion.getName() == null)) {
                if (getVersion() == nameVersion.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(getName(), Long.valueOf(getVersion()));
    }

    @Override
    public final String toString() {
        ToStringHelper helper = ObjectUtils.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, getName(), false);
        // Field 2 writes the raw legacy int, while field 3 writes the resolved value from
        // getVersion.
        ParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        ParcelWriter.writeLong(parcel, 3, getVersion());
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public NameVersion(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public NameVersion(String name, long version) {
        this.name = name;
        this.version = version;
        // With -1 here, getVersion returns the long version unless that is also -1, in which case
        // it yields -1.
        this.legacyVersion = -1;
    }

    public long getVersion() {
        long current = this.version;
        return current == -1 ? (long) this.legacyVersion : current;
    }

    public String getName() {
        return this.name;
    }
}
