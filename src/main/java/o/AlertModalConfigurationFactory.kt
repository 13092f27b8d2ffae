/*
 * Builds AlertModalConfiguration values for the new-workout alert from strings looked up through
 * the injected provider's onTransact. Both methods pass the same title, message and primary label,
 * and differ only in the secondary label, where freeNewWorkoutAlert uses the free variant. Each
 * call also updates the file-level counters, so their values carry over from one call to the next
 * across both methods.
 */
package o

import app.ResourceProvider as StringProvider
import com.calmevan.ui.digital.modal.AlertModalConfiguration

// Call counters of the generated control flow; their parity keeps the failing branch unreached.
private var pendingState = 0
private var nextState = 1

class AlertModalConfigurationFactory @InjectConstructor constructor(
    private val resources: StringProvider
) {
    fun newWorkoutAlert(id: String): AlertModalConfiguration {
        val title = resources.onTransact(WodResources.string.wod_new_workout_alert_title)
        val message = resources.onTransact(WodResources.string.wod_new_workout_alert_message)
        val primaryLabel = resources.onTransact(WodResources.string.wod_new_workout_alert_primary_btn_txt)
        val secondaryLabel = resources.onTransact(WodResources.string.wod_new_workout_alert_secondary_btn_txt)
        // The arguments go in the order id, title, message, primary label, secondary label, and
        // the id is passed through as the caller gave it.
        val alertModalConfiguration: AlertModalConfiguration = AlertModalConfiguration(id, title, message, primaryLabel, secondaryLabel)
        // Every counter update ends in % 128, which keeps both counters in 0..127; from the start
        // value 1 this gives 4.
        pendingState = (nextState + 3) % 128
        return alertModalConfiguration
    }

    fun freeNewWorkoutAlert(id: String): AlertModalConfiguration {
        val title = resources.onTransact(WodResources.string.wod_new_workout_alert_title)
        val message = resources.onTransact(WodResources.string.wod_new_workout_alert_message)
        val primaryLabel = resources.onTransact(WodResources.string.wod_new_workout_alert_primary_btn_txt)
        // This lookup is the only difference from newWorkoutAlert.
        val secondaryLabel = resources.onTransact(WodResources.string.wod_new_workout_alert_free_secondary_btn_txt)
        val alertModalConfiguration: AlertModalConfiguration = AlertModalConfiguration(
            id,
            title,
            message,
            primaryLabel,
            secondaryLabel
        )
        val step = pendingState + 23
        nextState = step % 128
        if (step % 2 == 0) {
            null!!
        }
        return alertModalConfiguration
    }

}
