package o

/**
 * Logger for Packet Backup Diagnostics
 *
 * Used to log diagnostics regarding Packet Backup.
 */
class DiagnosticsReporter @Injectable constructor(private val logger: RemoteLogger) {
    /**
     * These methods are used to report errors that have occurred during the upload
     * process.
     */

    fun reportMaxAttemptsReached(workoutId: String) {
        logError(workoutId, BACKUP_ATTEMPTS_MAX_MESSAGE)
    }

    fun reportBackupUrlEmpty(workoutId: String) {
        logError(workoutId, BACKUP_URL_EMPTY_MESSAGE)
    }

    /**
     * Success is logged as an informational message, failure as an error.
     */
    fun report(workoutId: String, uploaded: Boolean) = if (uploaded) {
        reportUploadSuccess(workoutId)
    } else {
        reportUploadFailed(workoutId)
    }

    fun reportWorkoutDeleted(workoutId: String) {
        logMessage(workoutId, "Workout Deleted")
    }

    fun reportUniqueWorkerInvoked(workoutId: String) {
        logMessage(workoutId, "UniqueWorker Invoked")
    }

    fun reportPeriodicWorkerInvoked() {
        // The payload still carries the workout id key, with an empty value.
        logMessage("", "PeriodicWorker Invoked")
    }

    private fun reportUploadSuccess(workoutId: String) {
        logMessage(workoutId, "Data Upload Success")
    }

    private fun reportUploadFailed(workoutId: String) {
        logError(workoutId, BACKUP_UPLOAD_FAILED_MESSAGE)
    }

    fun reportSyncThroughUniqueWorker(workoutId: String) {
        logMessage(workoutId, "Sync Through UniqueWorker")
    }

    fun reportSyncThroughPeriodicWorker(workoutId: String) {
        logMessage(workoutId, "Sync Through PeriodicWorker")
    }

    /**
     * Function to construct, and log an error.
     *
     * @param workoutId [String] WorkoutId of the workout that reported an error
     * @param message [String] message to be logged under the [EXCEPTION_MESSAGE_KEY] key
     */
    private fun logError(workoutId: String, message: String) {
        // A fresh map per call, so no entries leak between log payloads.
        val outputMap = workoutMap(workoutId)
        // Errors and messages share the same type and label; only this key tells them apart.
        outputMap.put(EXCEPTION_MESSAGE_KEY, message)

        logger.log(LOG_TYPE, LOG_LABEL, outputMap)
    }

    /**
     * Function to construct, and log an informational message.
     *
     * @param workoutId [String] WorkoutId of the workout that reported the message
     * @param message [String] message to be logged under the [MESSAGE_KEY] key
     */
    private fun logMessage(workoutId: String, message: String) {
        val outputMap = workoutMap(workoutId)
        outputMap.put(MESSAGE_KEY, message)

        logger.log(LOG_TYPE, LOG_LABEL, outputMap)
    }

    /**
     * Utility funtion to construct a map to be used as the payload for the log
     *
     * @param workoutId [String] workoutID used to identify the workout reporting an error or info
     * @return MutableMap<String, String> mapping of key [WORKOUT_ID_KEY] to the workoutId passed
     */
    private fun workoutMap(workoutId: String) = mutableMapOf(WORKOUT_ID_KEY to workoutId)

    /**
     * These strings become remote log keys and labels; renaming them changes what gets reported.
     */
    companion object {
        private const val BACKUP_ATTEMPTS_MAX_MESSAGE = "Maximum Attempts Reached"
        private const val BACKUP_URL_EMPTY_MESSAGE = "Backup Url Empty"
        private const val BACKUP_UPLOAD_FAILED_MESSAGE = "Data Upload Failed"
        private const val EXCEPTION_MESSAGE_KEY = "Exception Message"
        private const val MESSAGE_KEY = "Message"
        private const val WORKOUT_ID_KEY = "Workout Id"
        private const val LOG_TYPE = "RemoteLog"
        private const val LOG_LABEL = "PacketBackup Diagnostics"
    }
}
