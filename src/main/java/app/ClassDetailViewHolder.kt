/*
 * Binds a workout card: the base delegate binds the shared fields first, then this class fills
 * class date/time, output, workout date/time and device text, and sets a click that reports to the
 * tracker with the label "Profile".
 */
package app

import android.widget.TextView

class ClassDetailViewHolder @Inject constructor(
    parser: StreamProcessor,
    settings: CardSettings,
    provider: DispatcherProvider,
    mixIns: CardResources,
    collectionSerializer: CardActions,
    private val dataSource: WorkoutTextResources,
    private val formatter: DateFormatter,
    private val navigator: OutputTextProvider,
    private val tracker: WorkoutCardTracker
) : WorkoutCardDelegate(parser, provider, settings, mixIns, dataSource, collectionSerializer) {

    override fun bind(data: ObjectIdWriter) {
        super.bind(data)

        val classDateTimeText = WorkoutCardFormatting.classDateTimeText(
            data, dataSource as TextResources, formatter)
        classDateTimeView.text = classDateTimeText
        // An empty class date/time string hides the view rather than leaving a blank row.
        ViewUtils.setVisible(classDateTimeView, classDateTimeText.isNotEmpty())

        WorkoutCardFormatting.bindOutput(data, navigator, outputView)

        // A null cancelAll() result gives an empty string instead of a formatted date.
        workoutDateTimeView.text = data.cancelAll()?.let { formatter.format(it.toDateTime()) } ?: ""
        deviceView.text = data.INotificationSideChannel()
        cardView().setOnClickListener {
            tracker.trackClick(data.asInterface(), trackingSource(), "Profile")
        }
    }

    /**
     * Each view is obtained via viewBinder() by its resource id and TextView type.
     */
    private val classDateTimeView by viewBinder().bindView(R.id.class_date_time_text, TextView::class)
    private val deviceView by viewBinder().bindView(R.id.device_text, TextView::class)
    private val workoutDateTimeView by viewBinder().bindView(R.id.workout_date_time_text, TextView::class)
    private val outputView by viewBinder().bindView(R.id.output_text, TextView::class)

}
