/*
 * Sends alert events through the BaseAlert send method, each with an action, a label and a
 * single-entry map. The report methods choose a workout label and one of two event sources, while
 * reportCause and sendCause put a cause string under the "cause" key.
 */
package o

class PowerHighAlert @InjectedConstructor constructor(config: AlertConfig) : BaseAlert(config) {
    fun reportCircuits() {
        sendWithConstantA("Circuits")
    }

    fun reportCircuitsAlt() {
        sendWithConstantB("Circuits")
    }

    fun reportCause(cause: String) {
        val options = AlertOptions()
        send(options.action, options.optionsValue, mapOf("cause" to cause))
    }

    fun reportInClass() {
        sendWithConstantA("InClass")
    }

    fun reportInClassAlt() {
        sendWithConstantB("InClass")
    }

    fun reportFreestyle(offline: Boolean) {
        // For example, offline true sends "Freestyle Offline" and false sends plain "Freestyle".
        sendWithConstantA(if (offline) "Freestyle Offline" else "Freestyle")
    }

    fun reportFreestyleAlt() {
        sendWithConstantB("Freestyle")
    }

    /**
     * Both helpers put the label under "extra" and differ only in which event object supplies the
     * action and label.
     */
    private fun sendWithConstantA(label: String) {
        val event = TriggeredEvent(WorkoutTypeTrigger())
        send(event.action, event.label, mapOf("extra" to label))
    }

    private fun sendWithConstantB(label: String) {
        val event = WorkoutTypeEvent()
        send(event.action, event.label, mapOf("extra" to label))
    }

    fun sendCause(cause: String) {
        val event = TriggeredEvent(CauseTrigger())
        send(
            event.action,
            event.label,
            mapOf("cause" to cause)
        )
    }
}
