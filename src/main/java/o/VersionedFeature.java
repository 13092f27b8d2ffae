/*
 * Holds a feature name with a version and makes it Parcelable through CREATOR and writeToParcel.
 * One constructor sets a long version and marks the legacy version -1; the other sets both values.
 * getVersion chooses the effective version, and equals, hashCode and toString all go through
 * getName and getVersion rather than the raw fields. writeToParcel emits the name, the legacy
 * version and the effective version as fields 1 to 3, between a header begin and end call.
 */
package o;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzc;

public class VersionedFeature
    extends BaseParcelable
{

    public VersionedFeature(String name, long version1)
    {
        this.name = name;
        version = version1;
        // Setting -1 marks the legacy value unset. For example, ("a", 5L) gives getVersion 5,
        // because version is not -1.
        legacyVersion = -1;
    }

    public VersionedFeature(String name, int legacyVersion1, long version1)
    {
        this.name = name;
        legacyVersion = legacyVersion1;
        version = version1;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj instanceof VersionedFeature)
        {
            VersionedFeature feature = (VersionedFeature)obj;
            // Equality uses only the name, with null matching null, and the effective version. So
            // ("a", 3, -1L) equals ("a", 3L): both report version 3, even though their stored
            // fields differ.
            if((getName() != null && getName().equals(feature.getName()) || getName() == null && feature.getName() == null) && getVersion() == feature.getVersion())
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same two values that equals compares, so equal objects get equal hashes.
        return ObjectUtils.hash(getName(), getVersion());
    }

    @Override
    public final String toString()
    {
        ObjectUtils.ToStringHelper helper = ObjectUtils.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The incoming flags argument is overwritten with the value beginHeader returns, and
        // endHeader receives that value to close the block.
        i = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, getName(), false);
        // Field 2 holds the raw legacy value, while field 3 holds the effective version. For
        // example, ("a", 5L) writes -1 and then 5.
        ParcelWriter.writeInt(parcel, 2, legacyVersion);
        ParcelWriter.writeLong(parcel, 3, getVersion());
        ParcelWriter.endHeader(parcel, i);
    }

    // Falls back to the legacy version when no version is set.
    public long getVersion()
    {
        long l = version;
        // For example, version -1 with legacy value 7 returns 7, while version 4 returns 4
        // whatever the legacy value is.
        return l == -1L ? legacyVersion : l;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Android finds a Parcelable's reader through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<VersionedFeature> CREATOR = new zzc();
    private final String name;
    @Deprecated
    private final int legacyVersion;
    private final long version;

}
