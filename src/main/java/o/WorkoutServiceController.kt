/*
 * Starts and stops the active-workout service. start always logs the workout and status flag, but
 * only launches the service when the flag is true.
 */
package o

import android.content.Context
import android.content.Intent
import com.calmevan.inclass.common.workout.ActiveWorkoutService
import com.calmevan.notifications.NotificationType

class WorkoutServiceController @InjectedConstructor constructor(
    private val context: Context,
    private val privacy: AppStatusProvider,
    private val logger: EventLogger,

) {

    companion object {
        private const val START_COMMAND = "startForegroundService"
    }

    fun start(workout: NotificationType.WorkoutInProgress) {
        // Reads the current flag once, so the log entry and the start decision use the same value.
        val applicationStatus = privacy.privacyEnabled().value
        logger.log(
            START_COMMAND, mapOf(
                "activeWorkout" to workout.toString(),
                "applicationStatus" to applicationStatus.toString()
            )
        )
        if (applicationStatus) {
            context.startService(
                Intent(context, ActiveWorkoutService::class.java).apply {
                    // Passes the workout to the service under the "ActiveWorkoutData" key.
                    putExtra("ActiveWorkoutData", workout)
                }
            )
        }
    }

    fun stop() {
        // Stops the service whatever the status flag, even if start never launched it.
        context.stopService(Intent(context, ActiveWorkoutService::class.java))
    }
}
