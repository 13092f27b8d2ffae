package o

import android.app.Service
import android.os.Build
import androidx.core.app.ServiceCompat
import com.calmevan.notifications.NotificationHelper
import com.calmevan.notifications.NotificationType
import javax.inject.Inject

/**
 * Puts ActiveWorkoutService into the foreground with the workout-in-progress notification; called
 * from onStartCommand on every start, so each start posts the notification again with its latest
 * data. Same logic as the start delegate kept out in FacebookLoginManager.kt.
 */
class ActiveWorkoutDelegate @Inject constructor(private val notificationHelper: NotificationHelper) {
    fun startForeground(service: Service, workoutInProgress: NotificationType.WorkoutInProgress) {
        val notificationId = workoutInProgress.notificationId
        val notification = notificationHelper.buildNotification(workoutInProgress)
        // Above API 33 the foreground service is started with an explicit service type (2, media playback)
        if (Build.VERSION.SDK_INT > 33) {
            ServiceCompat.startForeground(service, notificationId, notification, 2)
        } else {
            service.startForeground(notificationId, notification)
        }
    }
}
