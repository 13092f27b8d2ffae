/*
 * Sets the delegate field of a CollectionFilterDifficulty, and as a side effect rewrites a static
 * toggle from a static counter.
 */
package app;

import com.calmevan.filters.digital.collectionfilters.CollectionFilterDifficulty;

public final class CollectionFilterDifficultyInjector implements MemberInjector<CollectionFilterDifficulty> {
    private static int counter = 0;
    private static int toggle = 1;

    public static void injectDelegate(CollectionFilterDifficulty collectionFilterDifficulty, FilterDelegate delegate) {
        // Nothing here writes counter, so i is always 89, toggle becomes 89 and i1 is 1; the later
        // step gives 99.
        int i = counter + 89;
        toggle = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        collectionFilterDifficulty.delegate = delegate;
        if (i1 == 0) {
            try {
                int i2 = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = counter + 99;
        toggle = i2 % 128;
        int i3 = i2 % 2;
    }
}
