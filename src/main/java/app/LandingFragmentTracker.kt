/*
 * Pairs a fragment with a Trackable set that compares entries by identity.
 */
package app

import java.util.Collections
import java.util.IdentityHashMap

class LandingFragmentTracker(private val fragment: LandingFragment) {
    private val trackedSet: MutableSet<Trackable<*>> = Collections.newSetFromMap(IdentityHashMap())

}
