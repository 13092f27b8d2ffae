/*
 * Starts and stops ActiveWorkoutService on the injected context, and lets the store's application
 * status decide whether a start happens. startWorkoutService reads the status, logs a
 * "startForegroundService" event with the workout and status as strings, and starts the service
 * only when the status is true, with the workout attached as a Parcelable extra.
 * stopWorkoutService stops the same service class and does no status check.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.calmevan.inclass.common.workout.ActiveWorkoutService
import com.calmevan.notifications.NotificationType
import javax.inject.Inject

class ActiveWorkoutServiceController @Inject constructor(
    private val context: Context,
    private val activeWorkoutStore: ActiveWorkoutStore,
    private val tracker: Tracker,
) {

    fun stopWorkoutService() {
        val unused = 2 % 2
        context.stopService(
            Intent(
                context,
                ActiveWorkoutService::class.java,
            ),
        )
        val step = counterA + 25
        counterB = step % 128
        val parity = step % 2
    }

    fun startWorkoutService(workout: NotificationType.WorkoutInProgress) {
        val unused = 2 % 2
        val step = counterB + 7
        counterA = step % 128
        val parity = step % 2
        // The value is cast to Boolean, so a null or non-Boolean status throws here instead of
        // counting as false.
        val applicationStatus = activeWorkoutStore.applicationStatus().value as Boolean
        // The event is logged before the status check, so starts that are turned down are recorded
        // too.
        tracker.track(
            "startForegroundService",
            mapOf(
                "activeWorkout" to workout.toString(),
                "applicationStatus" to applicationStatus.toString(),
            ),
        )
        if (applicationStatus) {
            val intent = Intent(
                context,
                ActiveWorkoutService::class.java,
            )
            // The workout must implement Parcelable for this cast to succeed, and anything reading
            // the extra must use the "ActiveWorkoutData" key.
            intent.putExtra(
                "ActiveWorkoutData",
                workout as Parcelable,
            )
            context.startService(intent)
            val nextStep = counterB + 47
            counterA = nextStep % 128
            val nextParity = nextStep % 2
        }
    }

    companion object {
        private var counterA = 0

        private var counterB = 1

        init {
            val step = counterA + 81
            counterB = step % 128
            val parity = step % 2
        }
    }
}
