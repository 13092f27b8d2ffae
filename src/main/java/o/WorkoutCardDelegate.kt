/*
 * Binds a WorkoutItem onto a card: after the base bind it fills the class metadata, output,
 * start-date and title views, then makes a tap open that workout.
 */
package o

import android.widget.TextView

class WorkoutCardDelegate @InjectConstructor constructor(
    eventStream: EventStream,
    inflater: CardInflater,
    layout: CardLayout,
    imageLoader: CardImageLoader,
    coroutineContext: CardContext,
    private val labelSource: LabelSource,
    private val dateFormatter: WorkoutDateFormatter,
    private val labelRef: OutputLabelProvider,
    private val router: WorkoutRouter
) : BaseCardDelegate(
    eventStream,
    layout,
    inflater,
    imageLoader,
    labelSource,
    coroutineContext
) {
    private val classDateTimeView: TextView by
        delegatedViewFinder.bindView(R.id.class_date_time_text, TextView::class)

    private val deviceView: TextView by
        delegatedViewFinder.bindView(R.id.device_text, TextView::class)

    private val workoutDateTimeView: TextView by
        delegatedViewFinder.bindView(R.id.workout_date_time_text, TextView::class)

    private val outputView: TextView by
        delegatedViewFinder.bindView(R.id.output_text, TextView::class)

    override fun bind(model: WorkoutItem) {
        super.bind(model)
        val metadata = buildLabel(model, labelSource, dateFormatter)
        classDateTimeView.text = metadata
        // setShown gets false for an empty label, so the line appears only when it has text.
        classDateTimeView.setShown(metadata.length > 0)
        bindLabelText(model, labelRef, outputView)
        val workoutStartTime = model.getWorkoutStartTime()
        val startDate = workoutStartTime?.let { workoutStartTime ->
            dateFormatter.format(workoutStartTime.toDateTime())
        }
        // With no start time the text becomes empty instead of keeping an earlier value.
        workoutDateTimeView.text = startDate ?: ""
        deviceView.text = model.getTitle()
        // Each bind sets a new listener capturing this model's workout id, passed with sourceId
        // and "Profile".
        root.setOnClickListener {
            router.openWorkout(model.getWorkoutId(), sourceId, "Profile")
        }
    }
}
