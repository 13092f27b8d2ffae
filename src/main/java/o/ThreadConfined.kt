/*
 * Loads home-screen featured modules and rides in parallel and publishes the outcome as loading,
 * success or error through the read-only pages flow. load runs on the application scope, so the
 * work is not tied to the caller. The result passes through unwrap, whose lambda records each ride
 * module's rides and attaches each ride to the fetched rides' filters. reset puts the flow back to
 * Loading.
 */
package o

import com.calmevan.featured.core.dto.FeatureModule
import com.raltabex.dto.polaris.PolarisModule
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.joda.time.DateTime

class ThreadConfined @InjectConstructor constructor(
  private val featuredService: FeaturedModulesService,
  private val polarisService: PolarisService,
  private val scope: ApplicationScope,
  private val contextProvider: CoroutineContextProvider,
  private val rideService: RideService,
  private val reporter: ErrorReporter
) {

  private val _pages = MutableStateFlow<Resource<List<FeatureModule>, Throwable>>(Resource.Loading)
  val pages: StateFlow<Resource<List<FeatureModule>, Throwable>> = _pages.asStateFlow()

  suspend fun fetchQuickFilters(fromDate: String): PolarisModule? =
    polarisService.fetchModule(fromDate, "homescreen", "quick_filters")

  suspend fun fetchPersonalizedQuickFilters(fromDate: String): PolarisModule? =
    polarisService.fetchModule(fromDate, "homescreen", "personalized_quick_filters")

  fun load(reload: Boolean) {
    // On a reload the previous value stays in pages until the new result replaces it, rather than
    // switching back to Loading first.
    if (!reload) {
      _pages.value = Resource.Loading
    }

    scope.launch(contextProvider.context) {
      // If either async fetch throws, coroutineScope cancels the other and rethrows, so the
      // failure is stored here as Resource.Error.
      _pages.value = try {
        Resource.Success(
          coroutineScope {
            // Featured modules and rides are fetched in parallel.
            val date = DateTime.now().toString(Iso8601)
            val featured = async {
              featuredService.fetchFeaturedModules(date).modules
            }
            val rides = async { fetchRides() }
            // The pair is ordered featured modules first, then rides, which matches the
            // destructuring in the unwrap lambda.
            featured.await() to rides.await()
          }
        )
      } catch (cause: Throwable) {
        Resource.Error(cause)
      }.unwrap { (pages, rides) ->
        pages.also {
          it
            .filterIsInstance<FeatureModule.Ride>()
            .forEach {
              it.rides.also {
                reporter.record(it)
                it.forEach { ride ->
                  RideService.attach(ride, rides.filters())
                }
              }
            }
        }
      }
    }
  }

  fun reset() {
    _pages.value = Resource.Loading
  }

  /**
   * Suspends on the Rx source from rideService through the kotlinx rx2 await bridge.
   */
  private suspend fun fetchRides(): RideService.Rides = rideService.rides().await()

  companion object
}
