package o

import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.Workout

/**
 * Fills one workout details row: bind copies a Workout into the views and sets the click handlers,
 * and unbind clears the details click handler.
 */
internal class WorkoutDetailsHolder @Injectable constructor(
  private val resources: ResourceProvider,
  private val appContext: AppContext,
  private val formatterFactory: FormatterFactory,
  model: InstanceProvider<WorkoutDetailsModel>,
  private val featureFlags: FeatureFlags
) : BaseViewHolder() {
  /**
   * The model is taken from the provider once, at construction, so every bind of this holder
   * reports clicks to the same model instance.
   */
  private val model: WorkoutDetailsModel = model.get()
  private val separator: String = appContext.formatText(CommonR.string.one_space_bullet_separator)
  private val timeDeviceView: TextView by itemView.id(R.id.date_time_device_text, TextView::class)
  private val nameView: TextView by itemView.id(R.id.name_text, TextView::class)
  private val avatarImageView: SimpleDraweeView by itemView.id(R.id.avatar_img, SimpleDraweeView::class)
  private val titleView: TextView by itemView.id(R.id.workout_title_text, TextView::class)
  private val workoutSubtitleView: TextView by itemView.id(R.id.workout_subtitle_text, TextView::class)
  private val classDetailsButton: FrameLayout by itemView.id(R.id.class_info_frame, FrameLayout::class)
  private val chevronIcon: FrameLayout by itemView.id(R.id.chevron_icon, FrameLayout::class)
  private val retakeButton: Button by itemView.id(R.id.retake_button, Button::class)
  /**
   * The avatar request is built lazily, on first use inside bind, and is then reused by later
   * binds.
   */
  private val avatarRequest: AvatarImageRequest by lazy { avatarImageView.buildAvatarRequest() }

  fun bind(workout: Workout) {
    val workoutObj = WorkoutDetailsFactory.create(workout, formatterFactory.create())
    timeDeviceView.text = WorkoutFormatter.formatTimeDevice(workout, resources, separator)
    // Circuits workouts show their title in the name slot, and all other workouts show their name.
    nameView.text = if (workout.isCircuitsWorkout) workout.title else workout.name
    WorkoutTextHelper.bindAvatar(workoutObj, avatarRequest, avatarImageView)
    titleView.text = workoutObj.title
    // The subtitle depends on the mapper type. Discipline shows the localized discipline name, or
    // null when there is no discipline. Formatted shows the raw workout title. Any other type is
    // formatted with the bullet separator.
    workoutSubtitleView.text = when (workoutObj.mapper) {
      is WorkoutSubtitle.Discipline -> {
        WorkoutTextHelper.discipline(workoutObj)?.let {
          appContext.formatText(DisciplineNames.of(it))
        }
      }
      is WorkoutSubtitle.Formatted -> workout.title
      else -> WorkoutTextHelper.formatFor(workoutObj, separator)
    }
    val hasDetails =  workoutObj.hasDetails

    chevronIcon.setVisible(hasDetails)

    // Retake needs a workout or an archived ride, the enabled feature and details.
    val hasRetake =
      (WorkoutTextHelper.isWorkout(workoutObj) || workout.ride?.isArchived == true) &&
          featureFlags.isEnabled(FeatureKeys.workoutRetake) && hasDetails

    retakeButton.setVisible(hasRetake)
    // The label is chosen even when the button is hidden: "retake workout" for workouts, otherwise
    // "retake class".
    retakeButton.setText(
      if (WorkoutTextHelper.isWorkout(workoutObj)) {
        R.string.workout_details_retake_workout
      } else {
        R.string.workout_details_retake_class
      }
    )

    // Passing null when there are no details replaces any listener left from an earlier bind of
    // this row.
    classDetailsButton.setOnClickListener(
      if (hasDetails) DebouncingClickListener { model.onDetailsClick(workoutObj) } else null
    )

    // The retake listener is attached only when the button is shown.
    if (hasRetake) {
      retakeButton.setOnClickListener(
        DebouncingClickListener { model.onRetakeClick(workoutObj) } )
    }
  }

  /**
   * Only the details frame listener is cleared here.
   */
  fun unbind() {
    classDetailsButton.setOnClickListener(null)
  }
}
