/*
 * Sends packet-transfer diagnostics for a workout to the event logger as a "RemoteLog" event. Both
 * public methods build the same three-entry map through packetDiagnostics, failures add the
 * exception message, and report forwards the map. A flag computed once in init makes both methods
 * return without logging.
 */
package o

class FastScroller2 @Injected constructor(
    featureToggles: FeatureToggles,
    main: EventLogger
) {
    private val main: EventLogger = main
    private val enabled: Boolean

    init {
        // The feature flag is read through a reflective accessor keyed by the object's identity hash
        val dialog = SubtitleSelectionDialog
        val identityHashCode = Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, dialog) as Int
        // The toggle result is stored negated: enabled is true when the toggle reports false, and
        // a true value silences both logging methods.
        this.enabled = !featureToggles.isEnabled(SubtitleSelectionDialog.lookup(arrayOf<Any>(dialog), -1766770534, 1766770546, identityHashCode) as FeatureFlag)
    }

    fun logSuccess(str: String, i: Int) {
        if (this.enabled) {
            return
        }
        this.report(packetDiagnostics(str, i, true))
    }

    fun logFailure(str: String, i: Int, th: Throwable) {
        if (this.enabled) {
            return
        }
        val packetDiagnostics = packetDiagnostics(str, i, false)
        // A null exception message becomes an empty string, so the map keeps a non-null value.
        var message = th.message
        if (message == null) {
            message = ""
        }
        packetDiagnostics.put("Exception Message", message)
        this.report(packetDiagnostics)
    }

    private fun packetDiagnostics(str: String, i: Int, z: Boolean): MutableMap<String, Any> {
        return mutableMapOf(
            "Workout Id" to str,
            "Packet Count" to i,
            "Succeeded" to z
        )
    }

    private fun report(map: Map<String, Any>) {
        this.main.logEvent("RemoteLog", "Packet Diagnostics", map)
    }

    companion object
}
