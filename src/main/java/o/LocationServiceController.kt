/*
 * Runs a location service in the foreground and passes each location from a source on to a
 * receiver. start checks permission, promotes the service with a workout-in-progress notification,
 * then collects locations on a background scope. stop cancels that scope and stops the receiver. A
 * cancelled scope runs nothing launched later, so collection does not resume if start is called
 * again on the same instance after stop.
 */
package o

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import androidx.core.app.ServiceCompat as ForegroundServiceCompat
import androidx.core.content.ContextCompat
import com.calmevan.maps.location.LocationService
import com.calmevan.notifications.NotificationHelper
import com.calmevan.notifications.NotificationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class LocationServiceController @InjectConstructor constructor(
    private val notificationHelper: NotificationHelper,
    private val locationProvider: LocationSource,
    private val locationReceiver: LocationReceiver,
    private val dispatcherProvider: DispatcherProvider
) {

    private val scope: CoroutineScope by lazy { CoroutineScope(dispatcherProvider.background() + Job()) }

    fun start(service: LocationService) {
        val workoutInProgressNotification =
            NotificationType.WorkoutInProgress(
                "",
                emptyList(),
                emptyList(),
                false
            )
        val notificationId = workoutInProgressNotification.notificationId
        val notification: Notification =
            notificationHelper.buildNotification(workoutInProgressNotification)

        // If neither permission is granted, the service stops itself before entering the
        // foreground, and no collection is launched.
        if (!hasLocationPermission(service)) {
            Timber.d("onStart() location permission is not granted, stop service")
            service.stopSelf()
            return
        }

        // Only API levels above TIRAMISU get the explicit location foreground-service type; all
        // lower levels use the plain platform call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            ForegroundServiceCompat.startForeground(
                service,
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            service.startForeground(notificationId, notification)
        }

        // Collection suspends here and delivers each location in order until stop cancels the
        // scope.
        scope.launch {
            locationProvider.locations().collect(::onLocationUpdateReceived)
        }
    }

    fun stop() {
        scope.cancel()
        locationReceiver.stop()
    }

    private fun onLocationUpdateReceived(location: Location) {
        Timber.d("onLocationUpdateReceived() called with: location = [$location]")
        locationReceiver.onLocationChanged(location)
    }

    /**
     * Returns true when either fine or coarse location is granted.
     */
    private fun hasLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
