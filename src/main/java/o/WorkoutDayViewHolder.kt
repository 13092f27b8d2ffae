/*
 * Binds one workout-day list item. The base holder binds first. This class then fills the month
 * and day labels from the same writer value and sets the device label. OutputTextBinder sets the
 * output label's text from the writer and the binder.
 */
package o

import android.widget.TextView

open class WorkoutDayViewHolder @InjectConstructor constructor(
    private val timeFormatter: TimeFormatter,
    private val binder: ViewBinder,
    streamProcessor: StreamProcessor,
    byteSource: ByteProvider,
    arraySerializer: ArrayFormatter,
    mixInAnnotations: AnnotationMixer,
    private val resources: ResourceProvider,
    collectionSerializer: CollectionFormatter
) : BaseWorkoutViewHolder(
    streamProcessor,
    arraySerializer,
    byteSource,
    mixInAnnotations,
    resources,
    collectionSerializer
) {
    private val workoutDay: TextView by viewFinder().find(R.id.workout_day, TextView::class)
    private val workoutMonth: TextView by viewFinder().find(R.id.workout_month, TextView::class)
    private val deviceView: TextView by viewFinder().find(R.id.device_text, TextView::class)
    private val outputView: TextView by viewFinder().find(R.id.output_text, TextView::class)

    override fun bind(writer: ObjectIdWriter) {
        super.bind(writer)

        // cancelAll() is called separately for each label. When it returns null, the label is set
        // to an empty string, so no earlier text stays on a reused view.
        writer.cancelAll()
            ?.let { timeFormatter.formatMonth(it) }
            .run { workoutMonth.setText(this ?: "") }
        writer.cancelAll()
            ?.let { timeFormatter.formatDay(it) }
            .run { workoutDay.setText(this ?: "") }

        deviceView.setText(writer.INotificationSideChannel())

        // The output label's text is decided by OutputTextBinder from the writer and binder, not
        // here.
        OutputTextBinder.bind(writer, binder, outputView)
    }
}
