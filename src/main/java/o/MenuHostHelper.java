/*
 * Injects a RequireKotlinContainer into a CollectionDetailFragment by writing it to the fragment's
 * delegate field.
 */
package o;

public final class MenuHostHelper implements Injector<com.calmevan.collections.digital.programs.CollectionDetailFragment> {
    // Counters for the opaque branch conditions below.
    private static int counter = 1;
    private static int lastIndex;

    public static void setDelegate(com.calmevan.collections.digital.programs.CollectionDetailFragment collectionDetailFragment, RequireKotlinContainer requireKotlinContainer) {
        int i = 2 % 2;
        // With counter at its initial 1, i2 is 26 and lastIndex becomes 26; 26 is even, so the
        // field is assigned on the fall-through path.
        int i2 = counter + 25;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            collectionDetailFragment.delegate = requireKotlinContainer;
            throw null;
        }
        collectionDetailFragment.delegate = requireKotlinContainer;
    }
}
