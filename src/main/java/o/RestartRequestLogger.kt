/*
 * Int callback that ignores its argument and logs a restart-request success message through the
 * helper's logger.
 */
package o

internal class RestartRequestLogger(private val helper: WorkoutSessionHelper) : (Int) -> Unit {

    override fun invoke(value: Int) {
        helper.logger.log("CallistoWearOsMessenger", "Successfully sent request to restart app on watch")
    }
}
