/*
 * Orders OrdinalDate values by their byte sequences, compared as unsigned bytes. When one sequence
 * runs out or all compared bytes match, the ordinals decide.
 */
package o;

import java.util.Comparator;

final class OrdinalDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        OrdinalDate ordinalDate = (OrdinalDate) obj;
        OrdinalDate ordinalDate2 = (OrdinalDate) obj2;
        ByteIterator ordinalDateByteIterator = new OrdinalDateByteIterator(ordinalDate);
        ByteIterator ordinalDateByteIterator2 = new OrdinalDateByteIterator(ordinalDate2);
        while (ordinalDateByteIterator.hasNext()) {
            if (!ordinalDateByteIterator2.hasNext()) {
                break;
            }
            // Masking with 255 makes the bytes unsigned: 0x80 counts as 128 and sorts after 0x01,
            // instead of counting as -128 and sorting before it.
            int compareTo = Integer.valueOf(ordinalDateByteIterator.nextByte() & 255).compareTo(Integer.valueOf(ordinalDateByteIterator2.nextByte() & 255));
            if (compareTo != 0) {
                return compareTo;
            }
        }
        // This is reached when a sequence ends first, e.g. bytes 1,2 against 1,2,3, and then the
        // ordinals decide rather than the lengths.
        return Integer.valueOf(ordinalDate.getOrdinal()).compareTo(Integer.valueOf(ordinalDate2.getOrdinal()));
    }
}
