/*
 * Builds DistanceMilestoneTracker instances, each given a calculator fetched from the injected
 * Provider at creation time; get() satisfies DsoSupplier by delegating to tracker(), and the
 * static helpers let Java callers build either object directly.
 */
package o

import javax.inject.Provider

class DistanceMilestoneTrackerFactory(
        private val distanceProvider: Provider<DistanceCalculator>
) : DsoSupplier {

    override fun get(): DistanceMilestoneTracker {
        return tracker()
    }

    fun tracker(): DistanceMilestoneTracker = createTracker(distanceProvider.get())

    companion object {

        @JvmStatic
        fun create(
                distanceProvider: Provider<DistanceCalculator>
        ): DistanceMilestoneTrackerFactory {
            return DistanceMilestoneTrackerFactory(distanceProvider)
        }

        @JvmStatic
        fun createTracker(distanceCalculator: DistanceCalculator): DistanceMilestoneTracker =
                DistanceMilestoneTracker(distanceCalculator)
    }
}
