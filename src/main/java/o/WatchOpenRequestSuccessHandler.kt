/*
 * Callback for an Int result: invoke forwards to onOpenRequestSent, which logs a fixed success
 * line through the helper's logger and ignores the result.
 */
package o

internal class WatchOpenRequestSuccessHandler(
    private val helper: WorkoutSessionHelper
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        onOpenRequestSent(result)
    }

    fun onOpenRequestSent(result: Int) {
        val logger = WorkoutSessionHelper.getLogger(helper)
        logger.log(
            "CallistoWearOsMessenger",
            "Successfully sent request to open app on watch"
        )
    }
}
