package o

/**
 * [ReportSink] that ignores recorded events and errors; the other calls use the
 * interface's default implementations.
 */
class DefaultReportSink : ReportSink {

    /**
     * Both record calls discard their input, so nothing is stored or forwarded.
     */
    override fun recordEvent(name: String, attributes: Map<String, String>) {
    }

    override fun recordError(error: Throwable, attributes: Map<String, String>) {
    }
}
