/*
 * Parses a fixed-layout stream header from a ChunkReader into immutable int fields. A stream type
 * code and a duration in microseconds are then derived from those fields.
 */
package o;

final class AviStreamHeader implements ChunkDescriptor {
    public final int flags;
    public final int length;
    public final int rate;
    public final int startOffset;
    public final int streamType;
    public final int timeBase;

    public static AviStreamHeader read(ChunkReader reader) {
        // The record fixes the field order, so these reads and the 12, 4 and 8 skips must stay in
        // this sequence, because each value comes from the reader's current position.
        int streamType = reader.readInt();
        reader.skip(12);
        int flags = reader.readInt();
        int timeBase = reader.readInt();
        int rate = reader.readInt();
        reader.skip(4);
        int length = reader.readInt();
        int startOffset = reader.readInt();
        reader.skip(8);
        return new AviStreamHeader(streamType, flags, timeBase, rate, length, startOffset);
    }

    private AviStreamHeader(int streamType, int flags, int timeBase, int rate, int length, int startOffset) {
        this.streamType = streamType;
        this.flags = flags;
        this.timeBase = timeBase;
        this.rate = rate;
        this.length = length;
        this.startOffset = startOffset;
    }

    public int getType() {
        // Three recognised fourCC values map to codes 2, 1 and 3; any other value is logged in hex
        // and returns -1.
        switch (this.streamType) {
            case 1935960438:
                return 2;
            case 1935963489:
                return 1;
            case 1937012852:
                return 3;
            default:
                Diagnostics.warn("AviStreamHeaderChunk", "Found unsupported streamType fourCC: " + Integer.toHexString(this.streamType));
                return -1;
        }
    }

    @Override
    public int chunkId() {
        return 1752331379;
    }

    public long getDurationUs() {
        // The long literal makes timeBase * 1000000 long arithmetic, so the product cannot
        // overflow int.
        return TimeScale.scaleTimestamp(this.length, this.timeBase * 1000000L, this.rate);
    }
}
