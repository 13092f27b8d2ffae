/*
 * Backs a feed workout-class item by exposing a loading flag, a ride-timing snapshot and a
 * refreshing flag as flows, and by acting on the repository's current ride. checkRide compares the
 * elapsed time with the ride's end time: before it, the repository is refreshed; after it, the
 * navigation is logged and the time source is reset. toggleAccess flips the loading flag on the
 * main context, then writes the opposite value as the user's access grant on the IO context.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedWorkoutClassViewModel @Injected constructor(
    private val rideRepository: RideRepository,
    private val presenter: Presenter,
    private val userStore: UserStore,
    private val purchaseDetailsHolder: PurchaseDetailsHolder,
    private val dispatcherProvider: DispatcherProvider,
    private val elapsedTimeSource: ElapsedTimeSource,
    private val connectivityMonitor: ConnectivityMonitor,
    private val navigationLogger: NavigationLogger
) : BaseViewModel(), FeedItemWorkoutClassView {

    private val loadingState = MutableStateFlow(false)
    val loading: Flow<Boolean> = loadingState

    /**
     * Built once at construction as a single emission: the current ride's end time, or 0 when
     * there is no ride, paired with the elapsed millis read at that moment, so later changes are
     * never re-emitted.
     */
    val rides: Flow<RideTiming> = flowOf(
        RideTiming(
            rideRepository.currentRide()?.let { ClassDetailsTimes.endTime(it) } ?: 0L,
            elapsedTimeSource.elapsedMillis()
        )
    )

    private val refreshState = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = refreshState.asStateFlow()

    fun checkRide() {
        rideRepository.currentRide()?.let {
            if (elapsedTimeSource.elapsedMillis() < ClassDetailsTimes.endTime(it)) {
                rideRepository.refresh()
            } else {
                navigationLogger.log(it, NavigationSource.ClassDetails)
                // requireNotNull throws IllegalArgumentException when the ride has no id.
                elapsedTimeSource.reset(requireNotNull(it.ride.id), it.targetMetricsData)
            }
        }
        // Runs whether or not a current ride exists.
        presenter.update()
    }

    override fun refresh() {
        // Refreshing becomes true only while the monitor reports Offline.
        refreshState.value = connectivityMonitor.currentState() is ConnectionState.Offline
    }

    fun toggleAccess() {
        ViewModelScopes.scopeOf(this).launch(dispatcherProvider.mainContext()) {
            // Flip the flag first, then store the inverted value for the current user.
            val enabled = !loadingState.value
            loadingState.value = enabled
            // Suspends until userFlow emits and uses only that first user.
            val userId = userStore.userFlow().first().id
            withContext(dispatcherProvider.ioContext()) {
                purchaseDetailsHolder.setAccessGranted(userId, !enabled)
            }
        }
    }
}
