/*
 * Holds the state of a ride in progress and decides how it ends. launchCancel flips the busy flag
 * on the main context, then reads the first user and writes the opposite of that flag to the
 * navigator on the io context. finishRide picks one of three paths from the current ride and the
 * elapsed time, and each path calls finish. progressFlow emits a single snapshot taken when the
 * object is built.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RideProgressProducer @Injectable constructor(
    private val rideSupplier: RideSupplier,
    private val finisher: Finisher,
    private val userSession: UserSession,
    private val navigator: RideNavigator,
    private val dispatcherProvider: DispatcherProvider,
    private val progressTracker: ProgressTracker,
    private val consumer: RequestThrottler,
    private val classNavigator: ClassNavigator
) : BaseProducer(), ThrottlingProducer.ThrottlerConsumer {

    /**
     * Toggled by launchCancel and never set elsewhere, so it starts false.
     */
    private val busy = MutableStateFlow(false)
    val busyFlow: Flow<Boolean> = busy

    // Ride duration (0 when there is no ride) paired with the elapsed time.
    val progressFlow: Flow<ProgressSnapshot> = flowOf(
        ProgressSnapshot(rideSupplier.currentDetails()?.let { DurationCalc.durationOf(it) } ?: 0L, progressTracker.elapsed())
    )

    private val cancelled = MutableStateFlow(false)
    val cancelledFlow: StateFlow<Boolean> = cancelled.asStateFlow()

    fun launchCancel() {
        ProducerScopes.scopeOf(this).launch(dispatcherProvider.mainContext()) {
            // With busy false, busyNow is true and setRideActive receives false.
            val busyNow = !busy.value
            busy.value = busyNow

            userSession.userFlow().first().let { user ->
                withContext(dispatcherProvider.ioContext()) { navigator.setRideActive(user.id, !busyNow) }
            }
        }
    }

    fun finishRide() {

        // If the ride has not completed, cancel it and finish.
        val currentRide = rideSupplier.currentDetails()
        if (currentRide == null){
            finisher.finish()

        } else if (progressTracker.elapsed() < DurationCalc.durationOf(currentRide)){
            rideSupplier.cancelAll()
            finisher.finish()
        } else {
            // Otherwise, open the class details and record the progress.
            classNavigator.open(currentRide, NavigationSource.ClassDetails)
            // This throws if the ride id is null, which happens after the class details are
            // opened.
            progressTracker.record(requireNotNull(currentRide.ride.id), currentRide.targetMetricsData)

            // And finish.
            finisher.finish()
        }
    }

    override fun cancelAll() {
        // Set to true only for a Cancelled result; any other result sets it back to false.
        cancelled.value = (consumer.cancelAll() is ProgressResult.Cancelled)
    }
}
