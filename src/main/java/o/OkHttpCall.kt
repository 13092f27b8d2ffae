/*
 * Reports sync outcomes to a remote logger as a HealthConnectSync event with string attributes.
 */
package o

class OkHttpCall @InjectConstructor constructor(private val logger: RemoteLogger) {

    fun reportSuccess(syncSource: String) {
        sendLog(
                "HealthConnectSync", mapOf<String, String>(
                "sync_source"        to syncSource,
                "sync_result"        to "success"
        ))
    }

    /**
     * A failure carries the same source and result keys as a success, plus failure_reason.
     */
    fun reportFailure(syncSource: String, failureReason: String) {
        sendLog(
                "HealthConnectSync", mapOf<String, String>(
                "sync_source"         to syncSource,
                "sync_result"         to "failure",
                "failure_reason"      to failureReason
        ))
    }

    /**
     * Both reports pass through here under the fixed RemoteLog tag.
     */
    private fun sendLog(event: String, map: Map<String, String>) {
        logger.log("RemoteLog", event, map)
    }

    companion object
}
