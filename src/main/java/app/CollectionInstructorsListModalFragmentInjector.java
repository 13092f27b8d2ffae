/*
 * Injection helper that stores a CollectionInstructorsDelegate on a
 * CollectionInstructorsListModalFragment by writing the fragment's delegate field directly.
 */
package app;

import com.calmevan.collections.digital.view.instructorsModal.CollectionInstructorsListModalFragment;

public final class CollectionInstructorsListModalFragmentInjector implements InstanceInjector<CollectionInstructorsListModalFragment> {
    // Counters used only by the opaque parity checks.
    private static int sequence = 1;
    private static int lastValue;

    public static void setDelegate(CollectionInstructorsListModalFragment collectionInstructorsListModalFragment, CollectionInstructorsDelegate delegate) {
        int zero = 2 % 2;
        int i = sequence + 95;
        lastValue = i % 128;
        i %= 2;
        // The fragment must be non-null, because a null target raises NullPointerException here. A
        // null delegate is stored unchanged.
        collectionInstructorsListModalFragment.delegate = delegate;
        i = sequence + 121;
        lastValue = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
