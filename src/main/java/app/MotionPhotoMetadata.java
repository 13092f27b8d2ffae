/*
 * Holds five final long fields with value-based equals and hashCode and rebuilds them from a
 * Parcel through CREATOR. The fields are a photo's start position, size and presentation timestamp
 * and a video's start position and size. The three MetadataList.Entry methods hand straight off to
 * MetadataEntryDefaults.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class MotionPhotoMetadata implements MetadataList.Entry {
    /**
     * Android's Parcelable mechanism rebuilds instances through CREATOR. newArray returns an array
     * of the requested length filled with nulls.
     */
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new Parcelable.Creator<MotionPhotoMetadata>() {
        @Override
        public final MotionPhotoMetadata createFromParcel(Parcel parcel) {
            return new MotionPhotoMetadata(parcel);
        }

        @Override
        public final MotionPhotoMetadata[] newArray(int i) {
            return new MotionPhotoMetadata[i];
        }
    };
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    @Override
    public final StreamFormat getWrappedFormat() {
        return MetadataEntryDefaults.getWrappedFormat(this);
    }

    @Override
    public final void populateMediaMetadata(MediaInfo.Builder builder) {
        MetadataEntryDefaults.populateMediaMetadata(this, builder);
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return MetadataEntryDefaults.getWrappedMetadataBytes(this);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because writeToParcel writes only longs and no file descriptors.
        return 0;
    }

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs,
            long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    /**
     * Reads the longs in the same order writeToParcel writes them. Changing either order alone
     * would swap fields on the way back.
     */
    private MotionPhotoMetadata(Parcel parcel) {
        this.photoStartPosition = parcel.readLong();
        this.photoSize = parcel.readLong();
        this.photoPresentationTimestampUs = parcel.readLong();
        this.videoStartPosition = parcel.readLong();
        this.videoSize = parcel.readLong();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Comparing getClass() means that null and objects of any other class give false.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
        if (!(this.photoStartPosition == other.photoStartPosition && this.photoSize == other.photoSize && this.photoPresentationTimestampUs == other.photoPresentationTimestampUs && this.videoStartPosition == other.videoStartPosition && this.videoSize == other.videoSize)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 × 31. Each further field multiplies the running total by 31 and adds its own
        // hash, and the int arithmetic wraps on overflow. For example, if every LongHashing.hash
        // result is 1, the total is 487649872.
        int i = LongHashing.hash(this.photoStartPosition) + 527;
        int photoSizeHash = LongHashing.hash(this.photoSize);
        int timestampHash = LongHashing.hash(this.photoPresentationTimestampUs);
        int videoStartHash = LongHashing.hash(this.videoStartPosition);
        return ((((i * 31 + photoSizeHash) * 31 + timestampHash) * 31 + videoStartHash) * 31) + LongHashing.hash(this.videoSize);
    }

    @Override
    public final String toString() {
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.photoStartPosition);
        parcel.writeLong(this.photoSize);
        parcel.writeLong(this.photoPresentationTimestampUs);
        parcel.writeLong(this.videoStartPosition);
        parcel.writeLong(this.videoSize);
    }
}
