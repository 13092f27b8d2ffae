/*
 * Shows an info-level toast through the sink after a schedule update adds a class.
 */
package o

internal class CancelAllContinuation(
    private val ratio: ScheduledClassDetailsViewModel,
    private val sink: MessageSink,
) {

    suspend operator fun invoke(values: ScheduleUpdates.Status) {
        // Any other status, or a disabled feature toggle, shows nothing.
        if (values is ScheduleUpdates.Status.Added && ratio.featureToggles.isEnabled(FeatureProvider.provide() as Feature)) {
            sink.show(R.string.scheduled_class_added_toast_text, MessageLevel.INFO)
        }
    }
}
