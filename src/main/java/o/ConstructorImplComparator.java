/*
 * Orders constructor_impldefault values by walking both byte sequences in step and comparing each
 * pair of bytes as unsigned values. If all compared pairs match, it breaks the tie with the int
 * that each object's BuiltInFictitiousFunctionClassFactory() returns.
 */
package o;

import java.util.Comparator;

final class ConstructorImplComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int compareTo;
        ByteIterator firstIterator = new getProductModelName((constructor_impldefault) obj);
        ByteIterator secondIterator = new getProductModelName((constructor_impldefault) obj2);
        // Bytes are compared as unsigned values first.
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            // Masking with 255 turns a signed byte such as -1 (0xFF) into 255, so it sorts after 1
            // instead of before it.
            compareTo = Integer.valueOf(firstIterator.BuiltInFictitiousFunctionClassFactory() & 255).compareTo(Integer.valueOf(secondIterator.BuiltInFictitiousFunctionClassFactory() & 255));
            if (compareTo != 0) {
                return compareTo;
            }
        }
        // This is reached once either iterator runs out with every compared byte equal, so
        // sequences with equal prefixes are ordered by this int.
        compareTo = Integer.valueOf(((constructor_impldefault) obj).BuiltInFictitiousFunctionClassFactory()).compareTo(Integer.valueOf(((constructor_impldefault) obj2).BuiltInFictitiousFunctionClassFactory()));
        return compareTo;
    }
}
