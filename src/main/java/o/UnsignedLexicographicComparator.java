/*
 * Orders byte sequences byte by byte, reading each byte as an unsigned value; when one sequence is
 * a prefix of the other, the shorter one comes first.
 */
package o;

import java.util.Comparator;

final class UnsignedLexicographicComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ByteSequence left = (ByteSequence) obj;
        ByteSequence right = (ByteSequence) obj2;
        ByteIterator leftIterator = new UnassignChannelMessage(left);
        ByteIterator rightIterator = new UnassignChannelMessage(right);
        while (leftIterator.hasNext() && rightIterator.hasNext()) {
            // Masking with 255 maps signed bytes to 0 to 255, so 0x80 (stored as -128) sorts after
            // 0x7F.
            int compareTo = Integer.valueOf(leftIterator.nextByte() & 255).compareTo(Integer.valueOf(rightIterator.nextByte() & 255));
            if (compareTo != 0) {
                return compareTo;
            }
        }
        // Reached once either sequence is used up with all bytes so far equal; for example, [1,2]
        // sorts before [1,2,0], and equal contents give 0.
        return Integer.valueOf(left.size()).compareTo(Integer.valueOf(right.size()));
    }
}
