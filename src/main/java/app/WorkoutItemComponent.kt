/*
 * Fills one list-item view from a Workout. The view fields are looked up through the delegated
 * view finder, and bind builds a display model from the workout and the model options. It sets the
 * date, name, avatar, title and subtitle text from that model and the workout. The model's
 * class-details flag then drives the chevron, the retake button and the details click listener.
 * clearClickListener detaches only the details listener.
 */
package app

import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Workout
import o.ViewVisibility

class WorkoutItemComponent @InjectConstructor constructor(
    private val holder: WorkoutDateFormatter,
    private val header: StringResolver,
    private val adapter: ModelOptionsProvider,
    provider: ValueProvider<WorkoutItemNavigator>
) : ViewFinderComponent() {

    /**
     * Taken from the provider once, at construction, so every bind uses the same navigator.
     */
    private val navigator: WorkoutItemNavigator =
        provider.get()

    /**
     * Resolved once and reused as the separator for both the date line and the default subtitle.
     */
    private val subtitle: String =
        header.getString(CommonR.string.one_space_bullet_separator)

    /**
     * This and the following views are found by id and expected type through the delegated view
     * finder.
     */
    private val timeDeviceView: TextView by getDelegatedViewFinder().findView(
        R.id.date_time_device_text, TextView::class)

    private val nameView: TextView by getDelegatedViewFinder().findView(
        R.id.name_text, TextView::class)

    private val avatarImageView: SimpleDraweeView by getDelegatedViewFinder().findView(
        R.id.avatar_img, SimpleDraweeView::class)

    private val titleView: TextView by getDelegatedViewFinder().findView(
        R.id.workout_title_text, TextView::class)

    private val workoutSubtitleView: TextView by getDelegatedViewFinder().findView(
        R.id.workout_subtitle_text, TextView::class)

    private val classDetailsButton: FrameLayout by getDelegatedViewFinder().findView(
        R.id.class_info_frame, FrameLayout::class)

    private val chevronIcon: FrameLayout by getDelegatedViewFinder().findView(
        R.id.chevron_icon, FrameLayout::class)

    private val retakeButton: Button by getDelegatedViewFinder().findView(
        R.id.retake_button, Button::class)

    /**
     * Created on first use and tied to the avatar view.
     */
    private val resolver: AvatarImageResolver by lazy {
        AvatarImageResolvers.create(avatarImageView)
    }

    fun bind(workout: Workout) {
        // Built once per bind, and every later visibility and listener decision reads this model.
        val model = WorkoutItemModelFactory.create(workout, ModelOptions.from(adapter))
            with(timeDeviceView) {
                text = WorkoutDateTexts.format(workout, holder, subtitle)
            }
            with(nameView) {
                // Circuits workouts show their title in the name slot, and all others show their
                // name.
                text = if (workout.isCircuitsWorkout()) workout.getTitle() else workout.getName()
            }
            WorkoutItemModels.loadAvatar(model, resolver, avatarImageView)
            with(titleView) {
                text = model.titleText()
            }
            with(workoutSubtitleView) {
                // A Discipline subtitle becomes null text when the model has no discipline,
                // WorkoutTitle uses the raw title, and any other type is built from the model with
                // the separator.
                text = when (model.subtitleType()) {
                is SubtitleType.Discipline -> WorkoutItemModels.discipline(model)?.let {
                    header.getString(DisciplineStrings.nameRes(
                        it
                    ))
                }
                is SubtitleType.WorkoutTitle -> workout.getTitle()
                else -> WorkoutItemModels.subtitleText(
                    model,
                    subtitle
                )
            }
            }
            val showDetails = model.hasClassDetails()
            ViewVisibility.setVisible(chevronIcon, showDetails)
            // Retake is offered for non-class workouts or for archived rides
            val showRetake = showDetails && (WorkoutItemModels.isNonClassWorkout(model) ||
                            (workout.getRide()?.isArchived() == true))
                    // Retake needs class details. For example, details present on a class workout
                    // with an archived ride gives a visible button labelled retake class.
                    ViewVisibility.setVisible(retakeButton, showRetake)
                    with(retakeButton) {
                        // The label is set even while the button is hidden.
                        setText( if (WorkoutItemModels.isNonClassWorkout(model)) {
                            R.string.workout_details_retake_workout
                        } else {
                            R.string.workout_details_retake_class
                        })
                    }
            // Passing null when there are no details removes a listener left by an earlier bind,
            // so a reused view cannot open a stale model.
            classDetailsButton.setOnClickListener (if (showDetails) {
                DebouncingClickListener {
                    navigator.openClassDetails(model)
                }
            } else {
                null
            })
            if (showRetake) {
                retakeButton.setOnClickListener(DebouncingClickListener {
                    navigator.retake(model)
                })
            }
    }

    /**
     * The retake button's listener is left attached.
     */
    fun clearClickListener() {
        classDetailsButton.setOnClickListener(null)
    }
}
