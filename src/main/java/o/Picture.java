/*
 * Holds one embedded picture from media metadata: a type code, MIME type, description, width,
 * height, color depth, flags and the raw image bytes. Instances come from readFrom, which parses a
 * length-prefixed binary layout, from the Parcel constructor, or from the field constructor.
 * populateMetadata passes on only the bytes and the type code. writeToParcel and the Parcel
 * constructor must keep the same field order, and equals and hashCode both cover every field, the
 * bytes by content.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Picture implements MetadataHolder.Entry {
    public final String description;
    public final int height;
    public final String mimeType;
    public final int pictureType;
    public final int width;
    /**
     * The constructor stores the array it is given, so later changes to that array's contents
     * change the results of equals and hashCode.
     */
    public final byte[] data;
    public final int flags;
    public final int colorDepth;

    public static final Parcelable.Creator<Picture> CREATOR = new Parcelable.Creator<Picture>() {
        @Override
        public Picture createFromParcel(Parcel parcel) {
            return new Picture(parcel);
        }

        @Override
        public Picture[] newArray(int i) {
            return new Picture[i];
        }
    };

    public Picture(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int flags, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.flags = flags;
        this.data = data;
    }

    /**
     * Reads in the order writeToParcel writes: type, MIME type, description, width, height, color
     * depth, flags, then the bytes; moving a field on only one side shifts every field after it.
     */
    public Picture(Parcel in) {
        this.pictureType = in.readInt();
        String readString = in.readString();
        readString = (String) NullChecks.checkNotNull((Object) readString);
        this.mimeType = readString;
        readString = in.readString();
        this.description = (String) NullChecks.checkNotNull((Object) readString);
        this.width = in.readInt();
        this.height = in.readInt();
        this.colorDepth = in.readInt();
        this.flags = in.readInt();
        byte[] data = in.createByteArray();
        data = (byte[]) NullChecks.checkNotNull((Object) data);
        this.data = data;
    }

    @Override
    public void populateMetadata(MediaDetails.Builder builder) {
        // Dimensions, MIME type, description, color depth and flags are not passed to the builder.
        builder.setArtwork(this.data, this.pictureType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Picture: mimeType=").append(this.mimeType).append(", description=").append(this.description).toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Picture other = (Picture) obj;
        // Arrays.equals compares the bytes element by element, so two pictures with separate but
        // identical arrays are equal.
        if (this.pictureType != other.pictureType || !this.mimeType.equals(other.mimeType) || !this.description.equals(other.description) || this.width != other.width || this.height != other.height || this.colorDepth != other.colorDepth || this.flags != other.flags || !Arrays.equals(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chain seeded with 17 and multiplied by 31 at each field: the first term is 17*31 +
        // pictureType, e.g. 530 for type 3, and int overflow wraps silently.
        return ((((((((((((((this.pictureType + 527) * 31) + this.mimeType.hashCode()) * 31) + this.description.hashCode()) * 31) + this.width) * 31) + this.height) * 31) + this.colorDepth) * 31) + this.flags) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.pictureType);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.colorDepth);
        parcel.writeInt(this.flags);
        parcel.writeByteArray(this.data);
    }

    /**
     * Each string and the image bytes are preceded by an int giving their length; the MIME type is
     * decoded with TextCharsets.MIME_TYPE, the description with the overload that takes no
     * charset.
     */
    public static Picture readFrom(ByteReader parsableBitArray) {
        int pictureType = parsableBitArray.readInt();
        int mimeTypeLength = parsableBitArray.readInt();
        String mimeType = parsableBitArray.readString(mimeTypeLength, TextCharsets.MIME_TYPE);
        int descriptionLength = parsableBitArray.readInt();
        String description = parsableBitArray.readString(descriptionLength);
        int width = parsableBitArray.readInt();
        int height = parsableBitArray.readInt();
        int colorDepth = parsableBitArray.readInt();
        int flags = parsableBitArray.readInt();
        int dataLength = parsableBitArray.readInt();
        // A negative length read from the input makes this allocation throw
        // NegativeArraySizeException.
        byte[] data = new byte[dataLength];
        parsableBitArray.readBytes(data, 0, dataLength);
        return new Picture(pictureType, mimeType, description, width, height, colorDepth, flags, data);
    }

    @Override
    public TrackFormat getWrappedFormat() {
        return EntryDefaults.wrappedFormat(this);
    }

    @Override
    public byte[] getWrappedBytes() {
        return EntryDefaults.wrappedBytes(this);
    }
}
