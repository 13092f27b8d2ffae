package o

/**
 * Receives recorded events and errors, each with its string attributes.
 */
interface ReportSink {
    fun recordEvent(name: String, attributes: Map<String, String>)

    fun recordError(error: Throwable, attributes: Map<String, String>)
}
