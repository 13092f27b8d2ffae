/*
 * Success callback for a SetDataResult: invoke forwards to logState, which logs it at info level
 * under helper.logTag.
 */
package o

import timber.log.Timber

internal class PlayerStateLogger(
    private val helper: WorkoutSessionHelper
) : (SetDataResult) -> Unit {
    override fun invoke(data: SetDataResult) {
        logState(data)
    }

    fun logState(data: SetDataResult) {
        Timber.tag(helper.logTag).i("/player_state: Successfully set $data")
    }
}
