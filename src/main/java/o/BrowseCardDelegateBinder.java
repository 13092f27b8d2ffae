/*
 * Injects a BrowseCardDelegate into a BrowseCardWithMultipleMovementGroups by writing its public
 * delegate field. The static counters are stepped around the write but do not affect it.
 */
package o;

import com.calmevan.circuits.browse.epoxy.BrowseCardWithMultipleMovementGroups;

public final class BrowseCardDelegateBinder implements TargetInjector<BrowseCardWithMultipleMovementGroups> {

    // Counters that only steer the branches below
    private static int lastSequence = 1;
    private static int delegatedContinuationApplied = 0;

    public static void bindDelegate(BrowseCardWithMultipleMovementGroups imageDelegate, BrowseCardDelegate delegate) {
        // With lastSequence at its initial 1, delegatedContinuationApplied becomes 6. The
        // remainder i1 is never read.
        int i = lastSequence + 5;
        delegatedContinuationApplied = i % 128;
        int i1 = i % 2;
        imageDelegate.delegate = delegate;
        int i2 = lastSequence + 81;
        delegatedContinuationApplied = i2 % 128;
        int i3 = i2 % 2;
    }
}
