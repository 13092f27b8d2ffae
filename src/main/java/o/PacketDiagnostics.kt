/*
 * Sends a remote log entry saying whether handling a workout's packets succeeded or failed, unless
 * the gate has disabled diagnostics. Both public calls use one builder for a three-key map,
 * failures add the exception message, and every entry goes out under a fixed tag and title.
 */
package o

import o.FeatureToggles as DiagnosticsGate

class PacketDiagnostics @InjectConstructor constructor(
    gate: DiagnosticsGate,
    private val remoteLogger: RemoteLogger
) {
    /**
     * Read once at construction, so later gate changes do not affect this instance.
     */
    private val isDisabled: Boolean =
        !gate.isEnabled(ServiceProvider.logServiceProxy())

    fun logSuccess(workoutId: String, packetCount: Int) {
        if (isDisabled) return

        log(buildDiagnostics(workoutId = workoutId, packetCount = packetCount, succeeded = true))
    }

    fun logFailure(workoutId: String, packetCount: Int, throwable: Throwable) {
        if (isDisabled) return

        val diagnostics = buildDiagnostics(workoutId, packetCount, false)
        // A null throwable message is stored as an empty string.
        diagnostics["Exception Message"] = throwable.message ?: ""
        log(diagnostics)
    }

    private fun buildDiagnostics(
        workoutId: String,
        packetCount: Int,
        succeeded: Boolean
    ): MutableMap<String, Any> {
        return mutableMapOf(
            "Workout Id" to workoutId,
            "Packet Count" to packetCount,
            "Succeeded" to succeeded
        )
    }

    private fun log(diagnostics: Map<String, Any>) {
        remoteLogger.log("RemoteLog", "Packet Diagnostics", diagnostics)
    }

    companion object
}
