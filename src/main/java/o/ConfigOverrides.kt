/*
 * Sends errors and messages to the event logger and reports a failed reschedule as a toast through
 * the sink.
 */
package o

class ConfigOverrides @InjectedConstructor constructor(private val logger: EventLogger, private val sink: IntegritySink) : PropertyMetadata.MergeInfo {

    override fun onError(throwable: Throwable) = logger.logError(throwable)

    override fun onMessage(message: String) = logger.logMessage(message)

    override fun showRescheduleError() = sink.showToast(R.string.scheduled_class_rescheduling_error_toast_text)

}
