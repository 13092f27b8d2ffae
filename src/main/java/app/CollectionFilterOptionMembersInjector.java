/*
 * Member injector that stores a supplied delegate directly in a CollectionFilterOption's delegate
 * field and updates its two static guard counters around the write.
 */
package app;

public final class CollectionFilterOptionMembersInjector implements MemberInjector<com.calmevan.filters.digital.collectionfilters.CollectionFilterOption> {
    // parity counters for the guard checks below
    private static int guardSeed;
    private static int guardState = 1;

    public static void injectDelegate(com.calmevan.filters.digital.collectionfilters.CollectionFilterOption instance, CollectionFilterOptionDelegate delegate) {
        int zero = 2 % 2;
        int next = guardSeed + 121;
        guardState = next % 128;
        int parity = next % 2;
        // Direct field write: the field must stay visible to this class, and a null delegate is
        // stored as given.
        instance.delegate = delegate;
        int after = guardSeed + 63;
        guardState = after % 128;
        int afterParity = after % 2;
    }
}
