/*
 * Reports the outcome of a Health Connect write through the injected EventLogger. writeFailure and
 * writeSuccess each build an ordered map of details and send it as a HealthConnectWrite event on
 * the RemoteLog channel.
 */
package o

class HealthConnectWriteLogger @Injectable constructor(private val healthLogger: EventLogger) {
    val invalidWorkoutTimesMessage = "invalid workout times : startTime = %s, endTime = %s"
    val impossibleWorkoutTimesMessage = "impossible workout times : startTime = %s, endTime = %s"

    fun writeFailure(reason: String) {
        // linkedMapOf keeps insertion order, so write_result always comes before the reason in the
        // logged map.
        val details =
            linkedMapOf(
                "write_result" to "failure",
                "failure_reason" to reason
            )
        log("HealthConnectWrite", details)
    }

    fun writeSuccess(updateCount: String) {
        val details =
            linkedMapOf(
                "write_result" to "success",
                "updated_records_count" to updateCount
            )
        log("HealthConnectWrite", details)
    }

    private fun log(
        eventName: String,
        details: Map<String, String>
    ) {
        healthLogger.log("RemoteLog", eventName, details)
    }

    companion object
}
