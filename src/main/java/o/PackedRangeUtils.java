/*
 * Adjusts a range packed in a long to account for removing another packed range, then repacks the
 * new start and end with RangePacker.
 */
package o;

public final class PackedRangeUtils {
    public static final long subtract(long range, long other) {
        int start = RangeBits.getStart(range);
        int end = RangeBits.getEnd(range);

        if (RangeBits.startsBefore(other, range)) {
            if (RangeBits.contains(other, range)) {
                start = RangeBits.getStart(other);
                end = start;
            } else if (RangeBits.contains(range, other)) {
                end -= RangeBits.getLength(other);
            } else if (!RangeBits.overlapsEnd(other, start)) {
                end = RangeBits.getStart(other);
            } else {
                start = RangeBits.getStart(other);
                end -= RangeBits.getLength(other);
            }
        } else if (end > RangeBits.getStart(other)) {
            start -= RangeBits.getLength(other);
            end -= RangeBits.getLength(other);
        }

        return RangePacker.pack(start, end);
    }
}
