/*
 * Sets the delegate field of a BrowseCardWithTwoMovementGroups instance to the given
 * GroupDelegate; the static counters flowIndex and flowStep are updated on each call, and the
 * parity of flowIndex + 25 picks the branch that assigns it.
 */
package o;

import com.calmevan.circuits.browse.epoxy.BrowseCardWithTwoMovementGroups;

/**
 * @see BrowseCardWithTwoMovementGroups
 */
public final class BrowseCardDelegates implements DelegateHolder<BrowseCardWithTwoMovementGroups> {
    // state for the inserted branch check
    private static int flowIndex;
    private static int flowStep = 1;

    public static void setDelegate(
            BrowseCardWithTwoMovementGroups instance,
            GroupDelegate delegate) {
        int p = flowIndex + 25;
        flowStep = p % 128;
        if (p % 2 == 0) {
            instance.delegate = delegate;
            // always throws NullPointerException
            ((Object) null).hashCode();
            return;
        }
        instance.delegate = delegate;
    } }
