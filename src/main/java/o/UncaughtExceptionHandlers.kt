/*
 * Opens a class for the VirtualCoach source in three separate ways: track reports the open through
 * api, retry hands the id to retryManager, and loadAndNavigate fetches the class, converts it to
 * details, checks access, then navigates.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.ClassDetails

class UncaughtExceptionHandlers @Injectable constructor(
    private val api: KotshiWorkoutSummaryJsonAdapter,
    private val listener: ServiceListener,
    private val navigator: ClassNavigator,
    private val fetcher: AbstractMap,
    private val retryManager: RetryManager
) {

    fun track(contentId: String) {
        api.openClassDetails(contentId, NavigationTracker(NavigationSource.VirtualCoach))
    }

    /**
     * If the conversion yields null, this returns without checking access or navigating.
     */
    suspend fun loadAndNavigate(contentId: String) {
        val result = fetcher.fetchClass(contentId, emptyArray<FetchOption>()) as ClassDetailsResult
        // Converts the fetched result into class details
        val classDetails = MethodDispatcher.dispatch(
            arrayOf<Any>(result), 1477040375, -1477040375, System.currentTimeMillis().toInt()
        ) as ClassDetails? ?: return
        // When access is refused, this returns quietly and the navigator is never called.
        if (!listener.checkClassAccess(ConnectPlanCompanion.tieringInfoFor(classDetails.ride), NavigationSource.VirtualCoach)) return
        // Runs only after access is granted, and throws IllegalArgumentException when the ride has
        // no on-demand join token.
        navigator.openClass(contentId, classDetails.ride.joinTokens?.onDemand ?: throw IllegalArgumentException("Required value was null."), NavigationSource.VirtualCoach, classDetails.ride.isAvailable, null)
    }

    fun retry(contentId: String) {
        retryManager.retry(contentId)
    }
}
