/*
 * Injects a FeedItemHeaderDelegate into a FeedItemHeaderView by writing the view's delegate field
 * directly. The static bind method also moves two counters, kept in 0 to 127 by modulo 128.
 */
package app;

import com.calmevan.useractivityfeed.core.epoxy.header.FeedItemHeaderView;

public final class FeedItemHeaderBinder implements ViewInjector<FeedItemHeaderView> {
    // Opaque counters updated on every call.
    private static int flowCounter;
    private static int flowState = 1;

    public static void bind(FeedItemHeaderView feedItemHeaderView, FeedItemHeaderDelegate delegate) {
        int i = 2 % 2;
        int i1 = flowState + 25;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Replaces any delegate already set. A null view throws NullPointerException at this
        // assignment.
        feedItemHeaderView.delegate = delegate;
        int i3 = flowCounter + 41;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }
}
