package o

/**
 * Sends analytics about the success and failure of Health Connect syncs.
 */
class HealthSyncReporter @InjectConstructor constructor(private val logger: RemoteLogger) {

    /**
     * Sends analytics about a failed health connect sync.
     */
    fun reportFailure(syncSource: String, failureReason: String) {
        // Failure and success share one event name and differ only in sync_result; failure_reason
        // is sent only on failure.
        send(
            "HealthConnectSync",
            mapOf(
                "sync_source" to syncSource,
                "sync_result" to "failure",
                "failure_reason" to failureReason,
            ),
        )
    }

    /**
     * Sends analytics about a successful health connect sync.
     */
    fun reportSuccess(syncSource: String) {
        send(
            "HealthConnectSync",
            mapOf(
                "sync_source" to syncSource,
                "sync_result" to "success",
            ),
        )
    }

    private fun send(event: String, params: Map<String, String>) {
        // Every event goes out under the fixed "RemoteLog" tag, with its name and parameters
        // passed through.
        logger.log("RemoteLog", event, params)
    }

    companion object
}
