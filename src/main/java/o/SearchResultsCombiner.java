/*
 * Implements ViewTypeIsolation.Combiner by passing its three ints straight to
 * SearchResultsFragmentDelegate.combineViewTypes and returning that result unchanged. Besides
 * that, it only advances its two static counters.
 */
package o;

import com.calmevan.callisto.search.results.SearchResultsFragmentDelegate;

public final class SearchResultsCombiner implements ViewTypeIsolation.Combiner {
    private static int counter = 1;
    private static int sequence = 0;

    @Override // o.ViewTypeIsolation.Combiner
    public final int combine(int i, int i2, int i3) {
        int i4 = (sequence + 77) % 128;
        counter = i4;
        boolean z = i4 % 2 == 0;
        int combined = SearchResultsFragmentDelegate.combineViewTypes(i, i2, i3);
        int i5 = counter;
        // AND plus OR is the sum, so this is counter + 79; after a first call sets counter to 77,
        // this gives 156 % 128 = 28.
        int i6 = ((i5 & 79) + (i5 | 79)) % 128;
        sequence = i6;
        if ((i6 % 2 != 0) != false) {
            int i7 = 28 / 0;
            return combined;
        }
        return combined;
    }
}
