/*
 * Stores an EmptyFeedDelegate in the view's delegate field through a static call, rewriting the
 * static sequence counter twice per call.
 */
package o;

import com.calmevan.useractivityfeed.core.epoxy.emptyfeed.EmptyFeedView;

public final class EmptyFeedDelegateBinder implements TargetInjector<EmptyFeedView> {
    // Opaque-predicate counters
    private static int sequence = 1;
    private static int checksum;

    public static void bindDelegate(EmptyFeedView target, EmptyFeedDelegate delegate) {
        int i = 2 % 2;
        int n = checksum + 103;
        sequence = n % 128;
        int n2 = n % 2;
        target.delegate = delegate;
        int n3 = checksum + 13;
        sequence = n3 % 128;
        // checksum is never written in this class, so n3 is always 13 and odd, and the throw is
        // skipped.
        if (n3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
