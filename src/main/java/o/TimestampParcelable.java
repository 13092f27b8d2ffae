/*
 * Wraps one creation-time value as an Id3Metadata entry that can be parcelled. writeToParcel and
 * the private Parcel constructor write and read exactly one long, so CREATOR can rebuild the
 * value. equals and hashCode both depend only on creationTime. The three metadata methods hand
 * this instance to MetadataEntryUtil.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimestampParcelable implements Id3Metadata.Entry {
    public static final Parcelable.Creator<TimestampParcelable> CREATOR = new Parcelable.Creator<TimestampParcelable>() {
        @Override
        public TimestampParcelable createFromParcel(Parcel parcel) {
            return new TimestampParcelable(parcel);
        }

        @Override
        public TimestampParcelable[] newArray(int size) {
            return new TimestampParcelable[size];
        }
    };
    public final long creationTime;

    public TimestampParcelable(long creationTimeMs) {
        this.creationTime = creationTimeMs;
    }

    /**
     * This must read back exactly what writeToParcel writes: one long and nothing else.
     */
    private TimestampParcelable(Parcel in) {
        this.creationTime = in.readLong();
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampParcelable)) {
            return false;
        }
        if (this.creationTime != ((TimestampParcelable) obj).creationTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing only creationTime agrees with equals, which compares nothing else.
        return Hashing.hashLong(this.creationTime);
    }

    @Override
    public String toString() {
        // The fixed sentinel value prints as "unset". Any other value prints as a number, so 5
        // gives "Creation time: 5".
        StringBuilder append = new StringBuilder("Creation time: ").append(this.creationTime == -2082844800000L ? "unset" : Long.valueOf(this.creationTime));
        return append.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.creationTime);
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return MetadataEntryUtil.toBytes(this);
    }

    @Override
    public void populateMediaMetadata(MetadataBundle.Builder builder) {
        MetadataEntryUtil.populateMediaMetadata(this, builder);
    }

    @Override
    public Format getWrappedMetadataFormat() {
        return MetadataEntryUtil.getFormat(this);
    }

}
