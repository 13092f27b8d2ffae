/*
 * Represents an ID3 MLLT (MPEG location lookup table) frame: the reference spacing in frames,
 * bytes and milliseconds, plus two int arrays of bit widths for deviations. writeToParcel emits
 * the three ints and then the two arrays, and the Parcel constructor reads them back in that same
 * order through CREATOR. Equality and hashing cover all five fields and compare the arrays by
 * content.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLocationLookupTableFrame extends androidx.media3.extractor.metadata.id3.Id3Frame {
    /**
     * Lets Android rebuild frames from a Parcel; newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<MpegLocationLookupTableFrame> CREATOR = new Parcelable.Creator<MpegLocationLookupTableFrame>() {

        @Override // android.os.Parcelable.Creator
        public MpegLocationLookupTableFrame createFromParcel(Parcel parcel) {
            return new MpegLocationLookupTableFrame(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public MpegLocationLookupTableFrame[] newArray(int i) {
            return new MpegLocationLookupTableFrame[i];
        }
    };
    public final int bytesBetweenReference;
    public final int[] bitsForBytesDeviation;
    public final int[] bitsForMillisecondsDeviation;
    public final int framesBetweenReference;
    public final int millisecondsBetweenReference;

    public int describeContents() {
        return 0;
    }

    public MpegLocationLookupTableFrame(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        // Passes the fixed ID3 frame id MLLT to Id3Frame, so every instance reports that id
        // whichever constructor built it.
        super("MLLT");
        this.framesBetweenReference = i;
        this.bytesBetweenReference = i2;
        this.millisecondsBetweenReference = i3;
        // The arrays are stored as given, without copying, so later changes the caller makes to
        // them show through this frame.
        this.bitsForBytesDeviation = iArr;
        this.bitsForMillisecondsDeviation = iArr2;
    }

    public MpegLocationLookupTableFrame(Parcel parcel) {
        super("MLLT");
        this.framesBetweenReference = parcel.readInt();
        this.bytesBetweenReference = parcel.readInt();
        this.millisecondsBetweenReference = parcel.readInt();
        // castNonNull only narrows the type; the arrays are read after the three ints, which
        // matches the write order.
        this.bitsForBytesDeviation = androidx.media3.common.util.Util.castNonNull(parcel.createIntArray());
        this.bitsForMillisecondsDeviation = androidx.media3.common.util.Util.castNonNull(parcel.createIntArray());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, but the class is final, so the two checks agree.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MpegLocationLookupTableFrame mpegLocationLookupTableFrame = (MpegLocationLookupTableFrame) obj;
        if (this.framesBetweenReference != mpegLocationLookupTableFrame.framesBetweenReference || this.bytesBetweenReference != mpegLocationLookupTableFrame.bytesBetweenReference || this.millisecondsBetweenReference != mpegLocationLookupTableFrame.millisecondsBetweenReference || !Arrays.equals(this.bitsForBytesDeviation, mpegLocationLookupTableFrame.bitsForBytesDeviation) || !Arrays.equals(this.bitsForMillisecondsDeviation, mpegLocationLookupTableFrame.bitsForMillisecondsDeviation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeded with 527, which is 17 times 31; Arrays.hashCode makes equal array contents hash
        // equally, in line with equals.
        return ((((((((527 + this.framesBetweenReference) * 31) + this.bytesBetweenReference) * 31) + this.millisecondsBetweenReference) * 31) + Arrays.hashCode(this.bitsForBytesDeviation)) * 31) + Arrays.hashCode(this.bitsForMillisecondsDeviation);
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.framesBetweenReference);
        parcel.writeInt(this.bytesBetweenReference);
        parcel.writeInt(this.millisecondsBetweenReference);
        parcel.writeIntArray(this.bitsForBytesDeviation);
        parcel.writeIntArray(this.bitsForMillisecondsDeviation);
    }
}
