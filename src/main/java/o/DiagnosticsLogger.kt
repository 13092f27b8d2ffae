/*
 * Records diagnostic events about workout data backup by building a map holding the workout id and
 * a message and sending it to EventLogger under one fixed event name. Successful or routine steps
 * put the text under "Message", while failures such as max attempts, an empty backup URL or a
 * failed upload put it under "Exception Message". Callers need no setup or order of calls.
 */
package o

class DiagnosticsLogger @InjectConstructor constructor(
    private val remoteLog: EventLogger,
) {
    fun logWorkoutDeleted(workoutId: String) {
        sendDiagnostic(workoutId, "Workout Deleted")
    }

    fun logMaxAttempts(workoutId: String) {
        record(workoutId, "Maximum Attempts Reached")
    }

    fun logBackupUrlEmpty(workoutId: String) {
        record(workoutId, "Backup Url Empty")
    }

    /**
     * Sends under "Message" on success and under "Exception Message" on failure.
     */
    fun upload(workoutId: String, success: Boolean) {
        if (success) {
            logUploadSuccess(workoutId)
        } else {
            logUploadFailed(workoutId)
        }
    }

    fun logUniqueWorkerInvoked(workoutId: String) {
        sendDiagnostic(workoutId, "UniqueWorker Invoked")
    }

    fun logPeriodicWorkerInvoked() {
        sendDiagnostic("", message = "PeriodicWorker Invoked")
    }

    private fun logUploadSuccess(workoutId: String) {
        sendDiagnostic(workoutId, "Data Upload Success")
    }

    private fun logUploadFailed(workoutId: String) {
        record(workoutId, "Data Upload Failed")
    }

    fun logSyncUniqueWorker(workoutId: String) {
        sendDiagnostic(workoutId, "Sync Through UniqueWorker")
    }

    fun logSyncPeriodicWorker(workoutId: String) {
        sendDiagnostic(workoutId, "Sync Through PeriodicWorker")
    }

    private fun sendDiagnostic(
        workoutId: String,
        message: String,
    ) {
        val diagnosticsJson: MutableMap<String, String> =
            createMap(workoutId).apply {
                this["Message"] = message
            }
        remoteLog.logEvent("RemoteLog", "PacketBackup Diagnostics", diagnosticsJson)
    }

    /**
     * Differs from sendDiagnostic only in the key, so both reach the same event and are told apart
     * by key.
     */
    private fun record(
        workoutId: String,
        message: String,
    ) {
        val diagnosticsJson: MutableMap<String, String> =
            createMap(workoutId).apply {
                this["Exception Message"] = message
            }
        remoteLog.logEvent("RemoteLog", "PacketBackup Diagnostics", diagnosticsJson)
    }

    /**
     * Each call builds a new map, so the two senders never share entries between events.
     */
    private fun createMap(workoutId: String): MutableMap<String, String> =
        mutableMapOf("Workout Id" to workoutId)

    companion object
}
