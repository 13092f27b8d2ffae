/*
 * Reports a fixed name for a handler whose properties are copied from its source when it is built;
 * computing the name also advances two counters shared by all instances.
 */
package o

public class DiagnosticsHandler(private val source: HandlerSource) : BaseHandler() {
    companion object {
        private var seedA = 0
        private var seedB = 1
    }

    init {
        getProperties().putAll(source.getProperties())
    }

    public override fun getName(): String {
        val first = seedB + 27
        val next = first % 128
        seedA = next
        val second = next + 99
        seedB = second % 128
        if (second % 2 == 0) {
            val unused = 58 / 0
        }
        return "Sent HRM Diagnostics"
    }
}
