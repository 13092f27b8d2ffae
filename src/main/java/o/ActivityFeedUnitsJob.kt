/*
 * Passes the units given at construction to the controller's feed adapter when invoked.
 */
package o

import com.raltabex.common.international.Units

internal class ActivityFeedUnitsJob(
    private val outer: ActivityFeedController,
    private val units: Units
) {

    internal suspend fun invokeSuspend() {
        outer.feedAdapter.setUnits(units)
    }
}
