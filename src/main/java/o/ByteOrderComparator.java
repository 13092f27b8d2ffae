/*
 * Orders ByteSequence values lexicographically by walking each with its own SequenceByteCursor in
 * step until one of them runs out. The size comparison at the end only decides ties.
 */
package o;

import java.util.Comparator;

final class ByteOrderComparator implements Comparator {
    // Compares bytes as unsigned values; on a common prefix the shorter sequence comes first.
    @Override
    public final int compare(Object obj, Object obj2) {
        ByteSequence first = (ByteSequence) obj;
        ByteSequence second = (ByteSequence) obj2;
        ByteCursor firstCursor = new SequenceByteCursor(first);
        ByteCursor secondCursor = new SequenceByteCursor(second);
        while (firstCursor.hasNext() && secondCursor.hasNext()) {
            // Masking with 255 turns a signed byte such as -1 into 255, so 0xFF sorts after 0x01
            // rather than before it.
            int result = Integer.valueOf(firstCursor.nextByte() & 255).compareTo(Integer.valueOf(secondCursor.nextByte() & 255));
            if (result != 0) {
                return result;
            }
        }
        // Reached only when every byte read from both cursors matched. For example, [1,2] against
        // [1,2,3] compares 2 with 3 and gives a negative result.
        return Integer.valueOf(first.size()).compareTo(Integer.valueOf(second.size()));
    }
}
