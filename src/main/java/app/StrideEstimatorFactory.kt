/*
 * Builds LastKnownLocation.StrideEstimator objects for Dagger: get asks the launcher provider for
 * an ActivityLauncher and hands it to newInstance, which constructs a new estimator on each call.
 */
package app

import javax.inject.Provider

public class StrideEstimatorFactory public constructor(
    private val launcherProvider: Provider<ActivityLauncher>,
) : dagger.internal.Factory<LastKnownLocation.StrideEstimator> {
    /**
     * The provider is queried on every call rather than once at construction.
     */
    override fun get(): LastKnownLocation.StrideEstimator = newInstance(launcherProvider.get())

    public companion object {
        @JvmStatic
        public fun of(launcherProvider: Provider<ActivityLauncher>): StrideEstimatorFactory =
            StrideEstimatorFactory(launcherProvider)

        @JvmStatic
        public fun newInstance(launcher: ActivityLauncher): LastKnownLocation.StrideEstimator =
            LastKnownLocation.StrideEstimator(launcher)
    }
}
