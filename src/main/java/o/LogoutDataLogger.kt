/*
 * Success callback for a SetDataResult: invoke forwards to logData, which logs it at info level
 * under helper.logTag.
 */
package o

import timber.log.Timber

internal class LogoutDataLogger(
    private val helper: WorkoutSessionHelper
) : (SetDataResult) -> Unit {
    override fun invoke(data: SetDataResult) {
        logData(data)
    }

    fun logData(data: SetDataResult) {
        Timber.tag(helper.logTag).i("sendLogoutMessage(): Successfully set $data")
    }
}
