/*
 * Loads featured modules and rides in parallel, then publishes the outcome as a Resource through a
 * read-only state flow. refresh launches the work on the application scope. fetchData runs both
 * requests at once and turns any failure into Resource.Error. On success, mapModules processes the
 * ride modules before the list is written to the flow, which starts in Loading.
 */
package o

import com.calmevan.featured.core.dto.FeatureModule
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.joda.time.DateTime

class ConfirmAgeFragment @Injectable constructor(
    private val featuredModulesRepository: FeaturedModulesRepository,
    private val tracker: EventTracker,
    private val scope: ApplicationScope,
    private val contextProvider: CoroutineContextProvider,
    private val rideSource: RideSource,
    private val rideTracker: RideTracker,
) {

    /**
     * Only this class writes the flow; outside callers observe it through state.
     */
    private val resultFlow: MutableStateFlow<Resource<List<FeatureModule>, Throwable>> =
        MutableStateFlow(Resource.Loading)

    val state: StateFlow<Resource<List<FeatureModule>, Throwable>> = resultFlow.asStateFlow()

    fun showLoading() {
        resultFlow.value = Resource.Loading
    }

    private suspend fun fetchRides(): RideSource.Result {
        return rideSource.fetchRides().await()
    }

    // The state is only reset to Loading when loading is false.
    fun refresh(loading: Boolean) {
        if (!loading) resultFlow.value = Resource.Loading

        // Each call launches a separate coroutine, and overlapping refreshes each write their
        // result, so whichever finishes last sets the state.
        scope.launch(contextProvider.context()) {
            val res = fetchData().map {
                val featuredModules = it.first
                val rideResult = it.second
                mapModules(featuredModules, rideResult)
            }

            resultFlow.value = res
        }
    }

    private suspend fun fetchData(): Resource<Pair<List<FeatureModule>, RideSource.Result>, Throwable> {
        return try {
            // If either async request throws, coroutineScope cancels the other and rethrows, so
            // the catch below yields a single Error.
            Resource.Success(coroutineScope {
                val now = DateTime.now().toString(DateFormats.PATTERN)
                val modulesDef = async { featuredModulesRepository.fetchModules(now).modules }
                val rideDef = async { fetchRides() }

                // Modules are awaited first, but both requests are already running concurrently.
                modulesDef.await() to rideDef.await()
            })
        } catch (e: Throwable) {
            Resource.Error(e)
        }
    }

    // Tracks the rides of every ride module and updates each ride from the ride result.
    private fun mapModules(
        featuredModules: List<FeatureModule>,
        rideResult: RideSource.Result
    ): List<FeatureModule> {
        val rideModule = featuredModules.filterIsInstance<FeatureModule.Ride>()

        rideModule.forEach { module ->
            val rides = module.rides
            rideTracker.track(rides)

            rides.forEach {
                RideSource.Updater.update(it, rideResult.items())
            }
        }

        // Returns the input list itself; no new list is built.
        return featuredModules
    }

    companion object
}
