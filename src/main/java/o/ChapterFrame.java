/*
 * Holds one chapter entry of metadata, tagged "CHAP": an element id, start and end times, start
 * and end offsets, and an array of nested sub-frames. It is sent across Android Parcels.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. Equality compares every field, including the sub-frames, but the hash leaves
 * the sub-frames out.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterFrame extends MetadataFrame {
    /**
     * Android uses this Creator to rebuild frames from a Parcel. Both callbacks delegate to the
     * two helper methods below.
     */
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new Parcelable.Creator<ChapterFrame>() {
        @Override
        public ChapterFrame createFromParcel(Parcel parcel) {
            return createChapterFrame(parcel);
        }

        @Override
        public ChapterFrame[] newArray(int i) {
            return newChapterFrameArray(i);
        }

        public ChapterFrame createChapterFrame(Parcel parcel) {
            return new ChapterFrame(parcel);
        }

        public ChapterFrame[] newChapterFrameArray(int i) {
            return new ChapterFrame[i];
        }
    };
    public final String elementId;
    public final int endTime;
    public final long endOffset;
    public final int startTime;
    public final long startOffset;
    private final MetadataFrame[] subFrames;

    public ChapterFrame(String id, int startTime, int endTime, long startOffset, long endOffset, MetadataFrame[] subFrames) {
        super("CHAP");
        this.elementId = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    public ChapterFrame(Parcel in) {
        super("CHAP");
        this.elementId = (String) ObjectChecks.castNonNull((Object) in.readString());
        this.startTime = in.readInt();
        this.endTime = in.readInt();
        this.startOffset = in.readLong();
        this.endOffset = in.readLong();
        // The array is sized from the count that writeToParcel wrote, so a count of zero gives an
        // empty array.
        int subFrameCount = in.readInt();
        this.subFrames = new MetadataFrame[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            // Each sub-frame is read with the class loader that loaded MetadataFrame, which is
            // used to find the sub-frame's concrete class.
            this.subFrames[i] = (MetadataFrame) in.readParcelable(MetadataFrame.class.getClassLoader());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChapterFrame chapterFrame = (ChapterFrame) obj;
        // Times and offsets are compared by value, elementId through ObjectChecks.areEqual, and
        // sub-frames element by element through Arrays.equals.
        if (this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && ObjectChecks.areEqual(this.elementId, chapterFrame.elementId) && Arrays.equals(this.subFrames, chapterFrame.subFrames)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 527 (17 × 31) and folds in each number field, multiplying by 31 each time. The
        // int casts keep only the low 32 bits of each offset. A null elementId adds 0, and
        // subFrames are not hashed, so equal frames still get equal hashes.
        int result = (((((((527 + this.startTime) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset)) * 31;
        String str = this.elementId;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.elementId);
        dest.writeInt(this.startTime);
        dest.writeInt(this.endTime);
        dest.writeLong(this.startOffset);
        dest.writeLong(this.endOffset);
        // The count is written first so the Parcel constructor can size its array before reading
        // the frames.
        dest.writeInt(this.subFrames.length);
        for (MetadataFrame frame : this.subFrames) {
            dest.writeParcelable(frame, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
