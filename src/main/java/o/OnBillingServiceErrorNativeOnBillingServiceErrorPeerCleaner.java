/*
 * Static setter that puts a CardDelegate into the delegate field of a
 * BrowseCardWithTwoMovementGroups, advancing the class's own static counters modulo 128 before and
 * after the write.
 */
package o;

import com.calmevan.circuits.browse.epoxy.BrowseCardWithTwoMovementGroups;

public final class OnBillingServiceErrorNativeOnBillingServiceErrorPeerCleaner implements Injector<BrowseCardWithTwoMovementGroups> {
    private static int counter = 0;
    private static int sequence = 1;

    public static void setDelegate(BrowseCardWithTwoMovementGroups browseCardWithTwoMovementGroups, CardDelegate delegate) {
        int i = 2 % 2;
        int i2 = sequence + 81;
        counter = i2 % 128;
        i = i2 % 2;
        // A null delegate is stored as given.
        browseCardWithTwoMovementGroups.delegate = delegate;
        int i3 = counter + 115;
        sequence = i3 % 128;
        i = i3 % 2;
    }
}
