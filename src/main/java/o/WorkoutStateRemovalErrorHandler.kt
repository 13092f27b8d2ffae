/*
 * Error callback for an Exception: invoke forwards to logRemovalError, which logs the exception's
 * message through the helper's logger; a null message is printed as "null".
 */
package o

internal class WorkoutStateRemovalErrorHandler(
    private val helper: WorkoutSessionHelper
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        logRemovalError(exception)
    }

    fun logRemovalError(exception: Exception) {
        val logger = WorkoutSessionHelper.getLogger(helper)
        logger.log(
            "CallistoWearOsMessenger",
            "Error removing workout state from wear network: ${exception.message}"
        )
    }
}
