/*
 * Runs location tracking for a workout. onStartWorkout puts the given LocationService in the
 * foreground with a workout notification, then collects locationProvider updates on a lazily
 * created scope and passes each Location to locationRecorder. onStopWorkout cancels that scope,
 * which ends the collection, and then stops the recorder.
 */
package app

import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import com.calmevan.maps.location.LocationService
import com.calmevan.notifications.NotificationHelper
import com.calmevan.notifications.NotificationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class WorkoutLocationManager @Injectable constructor(
    private val notificationHelper: NotificationHelper,
    private val locationProvider: LocationProvider,
    private val locationRecorder: LocationRecorder,
    private val dipatcherProvider: DispatcherProvider
) {
    // Scope for collecting location updates; cancelled in onStopWorkout()
    private val scope: CoroutineScope by lazy {
        CoroutineScope(
            dipatcherProvider.scopeDispatcher() + Job()
        )
    }

    fun onStartWorkout(service: LocationService) {
        val notificationType =
            NotificationType.WorkoutInProgress("", emptyList(), emptyList(), false)
        val notificationId = notificationType.notificationId
        val notification =
            notificationHelper.buildNotification(notificationType)
        // Only releases newer than TIRAMISU get the location foreground service type; older
        // releases use the two-argument startForeground.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            service.startForeground(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            service.startForeground(notificationId, notification)
        }
        // Collection runs until scope is cancelled in onStopWorkout, and each emitted Location
        // goes through onLocationUpdateReceived.
        scope.launch {
            locationProvider.locationUpdates()
                .collect(::onLocationUpdateReceived)
        }
    }

    fun onStopWorkout() {
        // The scope is cancelled before the recorder is stopped, so the collector is cancelled
        // before stop() runs.
        scope.cancel()
        locationRecorder.stop()
    }

    private fun onLocationUpdateReceived(location: Location) {
        Timber.d("onLocationUpdateReceived() called with: location = [$location]")
        locationRecorder.record(location)
    }
}
