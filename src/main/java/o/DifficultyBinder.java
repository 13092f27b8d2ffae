/*
 * Sets the delegate field of a CollectionFilterDifficulty to a given FilterDelegate, acting as the
 * members injector for that type. Each bind call also rewrites two static counters, each reduced
 * modulo 128, and the parity of each sum picks the branch taken.
 */
package o;

import com.calmevan.filters.digital.collectionfilters.CollectionFilterDifficulty;

public final class DifficultyBinder implements MembersInjector<CollectionFilterDifficulty>
{
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    public static void bind(final CollectionFilterDifficulty object, final FilterDelegate delegate) {
        final int base = secondaryCounter;
        // With secondaryCounter at its initial 1, n is 88, so primaryCounter becomes 88 and the
        // even remainder sets n2 to 94.
        final int n = base + 87;
        primaryCounter = n % 128;
        int n2 = n % 2;
        object.delegate = delegate;
        if (n2 != 0) {
            n2 = 37;
        }
        else {
            n2 = 94;
        }
        if (n2 == 37) {
            ((Object)null).hashCode();
            throw null;
        }
        final int next = base + 113;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            ((Object)null).hashCode();
            throw null;
        }
    }
}
