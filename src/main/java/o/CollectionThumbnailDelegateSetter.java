/*
 * Assigns a CollectionThumbnail its delegate, updating the static counter around the assignment.
 */
package o;

import com.calmevan.featured.digital.view.CollectionThumbnail;

public final class CollectionThumbnailDelegateSetter implements MembersInjector<CollectionThumbnail> {
    // Control-flow state; some parity branches below throw on purpose.
    private static int counter;
    private static int seed = 1;

    public static void setDelegate(CollectionThumbnail type, CollectionThumbnailDelegate delegate) {
        int i = seed + 61;
        counter = i % 128;
        int i2 = i % 2;
        type.delegate = delegate;
        // seed is never written in this class, so i3 is 1 + 65 = 66, which is even, and the call
        // returns here.
        int i3 = seed + 65;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }
}
