/*
 * Models an ID3 PRIV frame that holds an owner string and a byte array, and makes it Parcelable.
 * CREATOR rebuilds frames through the Parcel constructor, which reads the fields in the same order
 * writeToParcel writes them. equals and hashCode compare owner and data by content, so two frames
 * whose bytes are equal but sit in separate arrays match.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivFrame extends androidx.media3.extractor.metadata.id3.Id3Frame {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new Parcelable.Creator<PrivFrame>() {

        @Override
        public PrivFrame createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public PrivFrame[] newArray(int size) {
            return newPrivFrameArray(size);
        }

        public PrivFrame[] newPrivFrameArray(int size) {
            return new PrivFrame[size];
        }

        public PrivFrame fromParcel(Parcel parcel) {
            return new PrivFrame(parcel);
        }
    };
    /**
     * The constructor stores this field by reference without copying it, so later changes the
     * caller makes to the array show through.
     */
    public final byte[] data;
    public final String owner;

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    public PrivFrame(Parcel parcel) {
        super("PRIV");
        // Reads owner before data to mirror writeToParcel, and changing the order on one side
        // alone would misread the parcel.
        this.owner = androidx.media3.common.util.Util.castNonNull(parcel.readString());
        this.data = androidx.media3.common.util.Util.castNonNull(parcel.createByteArray());
    }

    public int hashCode() {
        String str = this.owner;
        // 527 is 17 * 31; for a null owner this gives 527 * 31 = 16337, and then the array's
        // content hash is added.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        return hashCode + Arrays.hashCode(this.data);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrivFrame privFrame = (PrivFrame) obj;
        if (!androidx.media3.common.util.Util.areEqual(this.owner, privFrame.owner) || !Arrays.equals(this.data, privFrame.data)) {
            return false;
        }
        return true;
    }

    public String toString() {
        // Only the frame id and the owner appear in the text, and data is left out.
        return this.id + ": owner=" + this.owner;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }
}
