/*
 * Orders AbstractClassTypeConstructor values for sorting.
 */
package o;

import java.util.Comparator;

final class TypeConstructorComparator implements Comparator {
    // Orders by rank, highest first, then by index, lowest first.
    @Override
    public final int compare(Object first, Object second) {
        // The raw Comparator receives Objects, so any other type throws ClassCastException here.
        AbstractClassTypeConstructor firstConstructor = (AbstractClassTypeConstructor) first;
        AbstractClassTypeConstructor secondConstructor = (AbstractClassTypeConstructor) second;
        Checks.checkNotNull(firstConstructor);
        Checks.checkNotNull(secondConstructor);
        // Comparing second to first reverses rank order: ranks 3 and 5 give a positive result,
        // putting rank 5 first.
        int compareTo = Integer.valueOf(secondConstructor.getRank()).compareTo(Integer.valueOf(firstConstructor.getRank()));
        if (compareTo == 0) {
            return Integer.valueOf(firstConstructor.getIndex()).compareTo(Integer.valueOf(secondConstructor.getIndex()));
        }
        return compareTo;
    }
}
