/*
 * On construction, enqueues a unique periodic worker run that requires a connected network, or
 * cancels that unique work when the feature flag is off. The flag and the constraints come from
 * initializers declared before init, so they are already set when schedule reads them. Both paths
 * key the work by the worker's class name.
 */
package o

import com.calmevan.featured.digital.pagesfallback.PagesFallbackWorker

/**
 * Schedules the periodic pages fallback work when its feature is enabled, otherwise cancels it.
 */
class PagesFallbackScheduler @Injectable constructor(
    private val scheduler: WorkScheduler,
    featureFlags: FeatureFlagChecker
) {
    private val isEnabled: Boolean = featureFlags.isEnabled(PagesFallbackToggle.feature)

    @JvmField
    val constraints: WorkConstraints = WorkConstraints.Builder()
        .requiredNetwork(NetworkRequirement.CONNECTED)
        .build()

    init {
        schedule()
    }

    private fun schedule() {
        val request: PeriodicRequest = PeriodicRequest.Builder(
            PagesFallbackWorker::class.java,
            1L,
            PagesFallbackWorker.intervalUnit
        )
            .withBackoff(RetryBackoff.LINEAR, 1L, PagesFallbackWorker.backoffUnit)
            .withConstraints(constraints)
            .build()
        if (isEnabled) {
            // REPLACE makes this request take the place of any existing work under the same name.
            scheduler.enqueueUniquePeriodic(
                PagesFallbackWorker::class.java.name,
                UniqueWorkPolicy.REPLACE,
                request
            )
        } else {
            scheduler.cancelUnique(PagesFallbackWorker::class.java.name)
        }
    }
}
