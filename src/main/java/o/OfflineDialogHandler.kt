/*
 * Handles a closed alert modal. For either of two leaving-offline dialog tags, a primary action
 * finishes the session's offline workout with its elapsed seconds, and any other action discards
 * that workout.
 */
package o

import com.calmevan.ui.digital.modal.AlertModalResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

internal class OfflineDialogHandler(
    private val result: AlertModalResult,
    private val session: OfflineSession,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val tag = result.setIconSize()
        // Any other tag returns without touching the session.
        if (tag == "LeavingFreestyleOfflineDialog" || tag == "LeavingFreestyleOfflineErrorDialog") {
            if (result.findIgnoreUnknownProperties() == AlertModalAction.PRIMARY) {
                // With no session id, a primary action does nothing, so the workout is neither
                // finished nor discarded.
                val sessionId = OfflineSession.getSessionState(session).sessionId.value as String?
                if (sessionId != null) {
                    // The conversion truncates to whole seconds, so 90,999 ms gives 90.
                    val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(session.elapsedTimer().elapsedMillis())
                    val tracker = OfflineSession.invokeMember(
                        arrayOf<Any?>(session), 1706815669, -1706815668, System.currentTimeMillis().toInt()
                    ) as OfflineWorkoutTracker
                    tracker.finishWorkout(sessionId, elapsedSeconds.toInt())
                }
            } else {
                val tracker = OfflineSession.invokeMember(
                    arrayOf<Any?>(session), 1706815669, -1706815668, System.currentTimeMillis().toInt()
                ) as OfflineWorkoutTracker
                tracker.discardWorkout()
            }
        }
    }
}
