/*
 * Sends attribute maps to the remote log sink as a fixed "App Health Report" message tagged
 * "RemoteLog".
 */
package o

class HealthReporter @InjectConstructor constructor(private val sink: RemoteLogSink) {

    companion object

    fun report(attributes: Map<String, String>) {
        send(attributes)
    }

    private fun send(attributes: Map<String, String>) {
        sink.log("RemoteLog", "App Health Report", attributes)
    }
}
